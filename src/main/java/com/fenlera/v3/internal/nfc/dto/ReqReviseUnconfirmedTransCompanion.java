/*
 * Hands kotlinx.serialization the shared ReqReviseUnconfirmedTransSerializer.INSTANCE for
 * ReqReviseUnconfirmedTrans values.
 */
package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ReqReviseUnconfirmedTransCompanion {
    public final KSerializer<ReqReviseUnconfirmedTrans> serializer() {
        return ReqReviseUnconfirmedTransSerializer.INSTANCE;
    }
}
