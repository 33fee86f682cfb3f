/*
 * Builds the generic BridgeDto serializer for a given payload serializer.
 */
package com.fenlera.v3.internal.manage.web

import kotlinx.serialization.KSerializer

class BridgeDtoSerializerProvider {
    fun <T> serializer(typeSerial0: KSerializer<T>): KSerializer<BridgeDto<T>> = BridgeDtoSerializer<T>(typeSerial0)
}
