/*
 * Hands kotlinx.serialization the shared ReqDeductNfcBalanceSerializer.INSTANCE for
 * ReqDeductNfcBalance values.
 */
package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ReqDeductNfcBalanceCompanion {
    public final KSerializer<ReqDeductNfcBalance> serializer() {
        return ReqDeductNfcBalanceSerializer.INSTANCE;
    }
}
