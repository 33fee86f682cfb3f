package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ResRetrieveRecentListDataCompanion {
    public final KSerializer<ResRetrieveRecentListData> serializer() {
        return ResRetrieveRecentListDataSerializer.instance;
    }
}
