/*
 * Hands kotlinx.serialization the shared ResultExtraDataSerializer.INSTANCE for ResultExtraData
 * values.
 */
package com.fenlera.v3.internal.usim.api;

import kotlinx.serialization.KSerializer;

public final class ResultExtraDataCompanion {
    public final KSerializer<ResultExtraData> serializer() {
        return ResultExtraDataSerializer.INSTANCE;
    }
}
