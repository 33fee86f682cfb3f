package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {
    public final KSerializer<Response> serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
