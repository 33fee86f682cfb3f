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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for Act8002, whose single element is an optional nullable Boolean at index 0.
 */
public object Act8002Serializer : GeneratedSerializer<Act8002> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.manage.web.Act8002", this, 1).apply {
        addElement("isIssueRequired", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(BooleanSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): Act8002 {
        val descriptor = this.descriptor
        // Initialize a composite decoder for the specified descriptor.
        // All serialized properties can be decoded from input with this decoder in an arbitrary order.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        // Bit mask of the elements read, so that absent ones take their defaults
        var seen = 0
        var isIssueRequired: Boolean? = null
        // On the sequential path the element is always read, so seen is exactly 1.
        if (compositeDecoder.decodeSequentially()) { // Fast path for formats that read elements in order
            isIssueRequired = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer)
            seen = 1
        } else {
            var done = false
            while (!done) {
                index = compositeDecoder.decodeElementIndex(descriptor)
                // Any index other than DECODE_DONE and 0 throws UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> { // Input is over
                        done = true
                    }
                    0 -> { // Read value for an index with primitive or serializable type
                        isIssueRequired = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, isIssueRequired)
                        // With only one element, assigning 1 gives the same result as seen or 1.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(
                            index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // seen 0 means the key was absent, and the constructor supplies the default. seen 1 keeps
        // the decoded value, even when that value is null.
        return Act8002(isIssueRequired)
    }

    override fun serialize(encoder: Encoder, value: Act8002) {
        val descriptor = this.descriptor
        // Initialize a composite encoder for the specified descriptor.
        // All serialized properties can be encoded to output with this encoder in an arbitrary order.
        Act8002.serializer().serialize(encoder, value)
    }
}
