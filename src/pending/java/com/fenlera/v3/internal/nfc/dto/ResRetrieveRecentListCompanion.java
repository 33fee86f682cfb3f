package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ResRetrieveRecentListCompanion {
    public final KSerializer<ResRetrieveRecentList> serializer() {
        return ResRetrieveRecentListSerializer.instance;
    }
}
