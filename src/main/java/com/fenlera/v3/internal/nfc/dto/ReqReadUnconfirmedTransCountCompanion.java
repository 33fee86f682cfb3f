/*
 * Hands kotlinx.serialization the shared ReqReadUnconfirmedTransCountSerializer.INSTANCE for
 * ReqReadUnconfirmedTransCount values.
 */
package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ReqReadUnconfirmedTransCountCompanion {
    public final KSerializer<ReqReadUnconfirmedTransCount> serializer() {
        return ReqReadUnconfirmedTransCountSerializer.INSTANCE;
    }
}
