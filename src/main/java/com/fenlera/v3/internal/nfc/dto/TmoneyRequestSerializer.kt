/*
 * Builds TmoneyRequest<T> from a required string bsnCd and a required payload element, which is
 * decoded with the supplied typeSerial0. Decoding reads both elements in order when the format
 * allows it. Otherwise it loops over indices until DECODE_DONE and rejects unknown indices with
 * UnknownFieldException. The result is built with bsnCd!!, so input without bsnCd throws
 * NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for T-money NFC process request.
 */
internal class TmoneyRequestSerializer<T>(private val typeSerial0: KSerializer<T>) : GeneratedSerializer<TmoneyRequest<T>> {
    /**
     * The false flags mark both elements as required. Index 0 is bsnCd and index 1 is request,
     * matching the when branches below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.TmoneyRequest", this, 2).also { pluginClassSerialDesc ->
        pluginClassSerialDesc.addElement("bsnCd", false)
        pluginClassSerialDesc.addElement("request", false)
    }
    /**
     * typeSerial0 sits at index 1, so the payload type is chosen by the caller rather than fixed
     * here.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        typeSerial0
    )

    override fun deserialize(decoder: Decoder): TmoneyRequest<T> {
        val descriptor = descriptor
        val desc = decoder.beginStructure(descriptor)
        var bsnCd: String?
        var request: T?
        var bitMask0 = 0
        if (desc.decodeSequentially()) {
            bsnCd = desc.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or (1 shl 0)
            request = desc.decodeSerializableElement(descriptor,1,typeSerial0, null)
            bitMask0 = bitMask0 or (1 shl 1)
        } else {
            bsnCd = null
            request = null
            var input = true
            while (input) {
                when(val index = desc.decodeElementIndex(descriptor)) {
                    0 -> {
                        bsnCd = desc.decodeStringElement(descriptor,0)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        // The payload decoded so far is passed as previousValue, so a repeated
                        // index is decoded against it rather than from scratch.
                        request = desc.decodeSerializableElement(descriptor,1, typeSerial0, request)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    CompositeDecoder.DECODE_DONE -> input = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        desc.endStructure(descriptor)
        // The cast to T is unchecked because of erasure.
        return TmoneyRequest(bsnCd!!, request as T)
    }

    override fun serialize(encoder: Encoder, value: TmoneyRequest<T>) {
        val descriptor = descriptor
        TmoneyRequest.serializer(typeSerial0).serialize(encoder, value)
    }

    /**
     * Exposes typeSerial0 as the serializer for T, and the plugin descriptor consults it for the
     * type parameter.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        arrayOf(
            typeSerial0
        )
}
