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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for BridgeDto<T>. typeSerial0 reads and writes param, which is the only element of
 * type T.
 */
public class BridgeDtoSerializer<T>(
    public val typeSerial0: KSerializer<T>
) : GeneratedSerializer<BridgeDto<T>> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.manage.web.BridgeDto", this, 4).apply {
        // false makes actionCode the only required element; the other three are optional.
        addElement("actionCode", false)
        addElement("param", true)
        addElement("returnCallback", true)
        addElement("resultMessage", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // actionCode is a non-null String, while param wraps typeSerial0 as nullable.
        return arrayOf<KSerializer<*>>(StringSerializer, (typeSerial0 as KSerializer<Any>).nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BridgeDto<T> {
        val descriptor = this.descriptor
        // Initialize a composite decoder for the specified descriptor.
        // All serialized properties can be decoded from input with this decoder in an arbitrary order.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        // Bit mask of the elements read, so that absent ones take their defaults
        var seen = 0
        var actionCode: String? = null
        var returnCallback: String? = null
        var resultMessage: String? = null
        var param: T? = null
        // All four elements are read in order, and seen becomes 15 (0b1111).
        if (compositeDecoder.decodeSequentially()) { // Fast path for formats that read elements in order
            actionCode = compositeDecoder.decodeStringElement(descriptor, 0)
            param = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, typeSerial0)
            returnCallback = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer)
            resultMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer)
            seen = 15
        } else {
            var done = false
            while (!done) {
                index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> { // Input is over
                        done = true
                    }
                    0 -> { // Read value for an index with primitive or serializable type
                        // actionCode is read as a non-null string.
                        actionCode = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> { // Read value for an index with primitive or serializable type
                        // The earlier param is passed as previousValue, so whether a repeated key
                        // merges or replaces depends on typeSerial0.
                        param = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, typeSerial0, param)
                        seen = seen or 2
                    }
                    2 -> { // Read value for an index with primitive or serializable type
                        returnCallback = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, returnCallback)
                        seen = seen or 4
                    }
                    3 -> { // Read value for an index with primitive or serializable type
                        resultMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, resultMessage)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(
                            index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // actionCode is required: an input without it fails here.
        return BridgeDto<T>(actionCode!!, param, returnCallback, resultMessage)
    }

    override fun serialize(encoder: Encoder, value: BridgeDto<T>) {
        val descriptor = this.descriptor
        // Initialize a composite encoder for the specified descriptor.
        // All serialized properties can be encoded to output with this encoder in an arbitrary order.
        BridgeDto.serializer(typeSerial0).serialize(encoder, value)
    }

    /**
     * Reports the serializer for T, which is the same instance used for param.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(typeSerial0)
    }
}
