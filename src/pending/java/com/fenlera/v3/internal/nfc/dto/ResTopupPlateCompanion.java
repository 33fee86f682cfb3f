package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ResTopupPlateCompanion {
    public final KSerializer<ResTopupPlate> serializer() {
        return ResTopupPlateSerializer.instance;
    }
}
