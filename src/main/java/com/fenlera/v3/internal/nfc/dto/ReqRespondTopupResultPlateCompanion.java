/*
 * Hands kotlinx.serialization the shared ReqRespondTopupResultPlateSerializer.INSTANCE for
 * ReqRespondTopupResultPlate values.
 */
package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ReqRespondTopupResultPlateCompanion {
    public final KSerializer<ReqRespondTopupResultPlate> serializer() {
        return ReqRespondTopupResultPlateSerializer.INSTANCE;
    }
}
