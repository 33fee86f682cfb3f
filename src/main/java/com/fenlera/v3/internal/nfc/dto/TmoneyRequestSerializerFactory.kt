/*
 * Wraps a payload serializer for T in a new TmoneyRequestSerializer on each call.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.KSerializer

internal object TmoneyRequestSerializerFactory {
    fun <T> serializer(typeSerial0: KSerializer<T>): KSerializer<TmoneyRequest<T>> {
        return TmoneyRequestSerializer<T>(typeSerial0)
    }
}
