package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ReqTopupPlateCompanion {
    public final KSerializer<ReqTopupPlate> serializer() {
        return ReqTopupPlateSerializer.INSTANCE;
    }
}
