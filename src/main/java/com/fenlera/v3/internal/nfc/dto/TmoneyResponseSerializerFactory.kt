/*
 * Returns a new TmoneyResponseSerializer around the given payload serializer for non-null T.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.KSerializer

internal object TmoneyResponseSerializerFactory {
    fun <T : Any> serializer(typeSerial0: KSerializer<T>): KSerializer<TmoneyResponse<T>> {
        return TmoneyResponseSerializer<T>(typeSerial0)
    }
}
