/*
 * Hands kotlinx.serialization the shared ReqEnableCheckTopupPlateSerializer.INSTANCE for
 * ReqEnableCheckTopupPlate values.
 */
package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ReqEnableCheckTopupPlateCompanion {
    public final KSerializer<ReqEnableCheckTopupPlate> serializer() {
        return ReqEnableCheckTopupPlateSerializer.INSTANCE;
    }
}
