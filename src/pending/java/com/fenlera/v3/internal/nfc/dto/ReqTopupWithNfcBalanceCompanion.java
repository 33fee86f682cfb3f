package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ReqTopupWithNfcBalanceCompanion {
    public final KSerializer<ReqTopupWithNfcBalance> serializer() {
        return ReqTopupWithNfcBalanceSerializer.INSTANCE;
    }
}
