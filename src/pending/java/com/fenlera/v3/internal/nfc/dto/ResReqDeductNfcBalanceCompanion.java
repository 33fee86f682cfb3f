package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ResReqDeductNfcBalanceCompanion {
    public final KSerializer<ResReqDeductNfcBalance> serializer() {
        return ResReqDeductNfcBalanceSerializer.instance;
    }
}
