/*
 * Hands kotlinx.serialization the shared ReqRetrieveRecentListSerializer.INSTANCE for
 * ReqRetrieveRecentList values.
 */
package com.fenlera.v3.internal.nfc.dto;

import kotlinx.serialization.KSerializer;

public final class ReqRetrieveRecentListCompanion {
    public final KSerializer<ReqRetrieveRecentList> serializer() {
        return ReqRetrieveRecentListSerializer.INSTANCE;
    }
}
