package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ResReadUnconfirmedTransCountCompanion {
    public final KSerializer<ResReadUnconfirmedTransCount> serializer() {
        return ResReadUnconfirmedTransCountSerializer.INSTANCE;
    }
}
