@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.fenlera.v3.internal.manage.web

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for Act8001 with six nullable elements. Element index 0 to 5 follows the addElement
 * order, and element N owns bit N in seen.
 */
public object Act8001Serializer : GeneratedSerializer<Act8001> {
    /**
     * The true flag marks every element optional, so input that lacks a key still decodes and that
     * field takes its default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.manage.web.Act8001", this, 6).apply {
        addElement("chgAmt", true)
        addElement("dcvCardType", true)
        addElement("svcDvsType", true)
        addElement("discountType", true)
        addElement("startDate", true)
        addElement("useTermDvsCd", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This order must match the descriptor indices: index 0 is a nullable Int, and indices 1
        // to 5 are nullable Strings.
        return arrayOf<KSerializer<*>>(IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): Act8001 {
        val descriptor = this.descriptor
        // Initialize a composite decoder for the specified descriptor.
        // All serialized properties can be decoded from input with this decoder in an arbitrary order.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        // Bit mask of the elements read, so that absent ones take their defaults
        var seen = 0
        var chgAmt: Int? = null
        var dcvCardType: String? = null
        var svcDvsType: String? = null
        var discountType: String? = null
        var startDate: String? = null
        var useTermDvsCd: String? = null
        // A true result promises that every element arrives in index order, so all six are read
        // without consulting decodeElementIndex.
        if (compositeDecoder.decodeSequentially()) { // Fast path for formats that read elements in order
            chgAmt = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer)
            dcvCardType = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer)
            svcDvsType = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer)
            discountType = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer)
            startDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer)
            useTermDvsCd = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer)
            // 63 is 0b111111 (1+2+4+8+0x10+0x20), so all six fields count as present.
            seen = 63
        } else {
            var done = false
            while (!done) {
                index = compositeDecoder.decodeElementIndex(descriptor)
                // Any index other than DECODE_DONE and 0 to 5 aborts the decode with
                // UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> { // Input is over
                        done = true
                    }
                    0 -> { // Read value for an index with primitive or serializable type
                        // A repeated key overwrites the value read earlier, because Int and String
                        // values are not merged.
                        chgAmt = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer, chgAmt)
                        seen = seen or 1
                    }
                    1 -> { // Read value for an index with primitive or serializable type
                        dcvCardType = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, dcvCardType)
                        seen = seen or 2
                    }
                    2 -> { // Read value for an index with primitive or serializable type
                        svcDvsType = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, svcDvsType)
                        seen = seen or 4
                    }
                    3 -> { // Read value for an index with primitive or serializable type
                        discountType = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, discountType)
                        seen = seen or 8
                    }
                    4 -> { // Read value for an index with primitive or serializable type
                        startDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, startDate)
                        seen = seen or 0x10
                    }
                    5 -> { // Read value for an index with primitive or serializable type
                        useTermDvsCd = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, useTermDvsCd)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(
                            index)
                }
            }
        }
        // Must run after the loop so the format can close the object it opened in beginStructure.
        compositeDecoder.endStructure(descriptor)
        // A clear bit in seen makes the constructor use the default for that field. For example,
        // seen = 0b000101 keeps chgAmt and svcDvsType as read and defaults the other four.
        return Act8001(chgAmt, dcvCardType, svcDvsType, discountType, startDate, useTermDvsCd)
    }

    override fun serialize(encoder: Encoder, value: Act8001) {
        val descriptor = this.descriptor
        // Initialize a composite encoder for the specified descriptor.
        // All serialized properties can be encoded to output with this encoder in an arbitrary order.
        Act8001.serializer().serialize(encoder, value)
    }
}
