/*
 * Decodes TmoneyResponse<T> from five optional, nullable elements: four strings (success, txId,
 * bsnCd, err) and a payload read with typeSerial0. Parsing follows the same sequential-or-indexed
 * pattern, and an unknown index throws. The result starts from TmoneyResponse's no-argument
 * constructor. The four string fields are assigned only when their element was read, so absent
 * strings keep whatever defaults that constructor sets. The response field is always assigned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for T-money NFC process response.
 */
internal class TmoneyResponseSerializer<T : Any>(private val typeSerial0: KSerializer<T>) : GeneratedSerializer<TmoneyResponse<T>> {
    /**
     * Index order here (success 0 through response 4) must match the when branches. Each element
     * is optional, so a decoder does not fail when one is absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.TmoneyResponse", this, 5).also { pluginClassSerialDesc ->
        pluginClassSerialDesc.addElement("success", true)
        pluginClassSerialDesc.addElement("txId", true)
        pluginClassSerialDesc.addElement("bsnCd", true)
        pluginClassSerialDesc.addElement("err", true)
        pluginClassSerialDesc.addElement("response", true)
    }
    /**
     * Each child is wrapped in nullable, in line with the decodeNullableSerializableElement calls
     * below, so an explicit null is accepted for every element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        typeSerial0.nullable
    )

    override fun deserialize(decoder: Decoder): TmoneyResponse<T> {
        val descriptor = descriptor
        val desc = decoder.beginStructure(descriptor)
        var success: String?
        var txId: String?
        var bsnCd: String?
        var err: String?
        var response: T?
        var bitMask0 = 0
        // The sequential path reads all five elements in index order and sets every bit.
        if (desc.decodeSequentially()) {
            success = desc.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 0)
            txId = desc.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 1)
            bsnCd = desc.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 2)
            err = desc.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 3)
            response = desc.decodeNullableSerializableElement(descriptor, 4, typeSerial0, null)
            bitMask0 = bitMask0 or (1 shl 4)
        } else {
            success = null
            txId = null
            bsnCd = null
            err = null
            response = null
            var input = true
            while (input) {
                when(val index = desc.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The current value is passed back as previousValue, so if an index
                        // repeats, the later element is decoded against the earlier one.
                        success = desc.decodeNullableSerializableElement(descriptor, 0, StringSerializer, success)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        txId = desc.decodeNullableSerializableElement(descriptor, 1, StringSerializer, txId)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    2 -> {
                        bsnCd = desc.decodeNullableSerializableElement(descriptor, 2, StringSerializer, bsnCd)
                        bitMask0 = bitMask0 or (1 shl 2)
                    }
                    3 -> {
                        err = desc.decodeNullableSerializableElement(descriptor, 3, StringSerializer, err)
                        bitMask0 = bitMask0 or (1 shl 3)
                    }
                    4 -> {
                        response = desc.decodeNullableSerializableElement(descriptor, 4, typeSerial0, response)
                        bitMask0 = bitMask0 or (1 shl 4)
                    }
                    CompositeDecoder.DECODE_DONE -> input = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        desc.endStructure(descriptor)
        // Example: input holding only txId and err gives bitMask0 = 2 or 8 = 10. Then r.txId and
        // r.err are set, success and bsnCd keep their constructor defaults, and response is null.
        return TmoneyResponse<T>().also { r ->
            if (bitMask0 and 1 != 0) r.success = success
            if (bitMask0 and 2 != 0) r.txId = txId
            if (bitMask0 and 4 != 0) r.bsnCd = bsnCd
            if (bitMask0 and 8 != 0) r.err = err
            // Unlike the strings, response is assigned unconditionally, so a missing payload
            // replaces any constructor default with null.
            r.response = response
        }
    }

    override fun serialize(encoder: Encoder, value: TmoneyResponse<T>) {
        val descriptor = descriptor
        TmoneyResponse.serializer(typeSerial0).serialize(encoder, value)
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
