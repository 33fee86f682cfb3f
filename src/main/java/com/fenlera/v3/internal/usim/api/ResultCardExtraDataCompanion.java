/*
 * Hands kotlinx.serialization the shared ResultCardExtraDataSerializer.INSTANCE for
 * ResultCardExtraData values.
 */
package com.fenlera.v3.internal.usim.api;

import kotlinx.serialization.KSerializer;

public final class ResultCardExtraDataCompanion {
    public final KSerializer<ResultCardExtraData> serializer() {
        return ResultCardExtraDataSerializer.INSTANCE;
    }
}
