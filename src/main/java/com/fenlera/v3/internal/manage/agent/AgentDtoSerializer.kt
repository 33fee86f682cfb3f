/*
 * Decodes an AgentDto from a header element and a nullable string body, reading them either in
 * declared order or by index, and requires that a header was seen; encoding is handed to the
 * AgentDto serializer. The file-level suppression lets it use the internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenlera.v3.internal.manage.agent

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object AgentDtoSerializer : GeneratedSerializer<AgentDto> {
    /**
     * Indices 0 and 1 given here must match the when branches below and the order of
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.manage.agent.AgentDto", this, 2).apply {
        addElement("header", false)
        addElement("body", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        HeaderSerializer,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): AgentDto {
        val dec = decoder.beginStructure(descriptor)
        var bitMask = 0
        var header: Header? = null
        var body: String? = null
        // In sequential mode the decoder guarantees elements arrive in declared order, so no index
        // loop is needed.
        if (dec.decodeSequentially()) {
            header = dec.decodeSerializableElement(descriptor, 0, HeaderSerializer, null)
            bitMask = bitMask or 1
            body = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            bitMask = bitMask or 2
        } else {
            var flag = true
            while (flag) {
                // -1 is the decoder's end-of-structure marker; any other index outside 0 and 1
                // throws UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    0 -> {
                        // If the key repeats, the value decoded last is the one assigned.
                        header = dec.decodeSerializableElement(descriptor, 0, HeaderSerializer, header)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        // An absent body and an explicit null both leave body as null.
                        body = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), body)
                        bitMask = bitMask or 2
                    }
                    -1 -> flag = false
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // header is required: an input without it fails here.
        return AgentDto(
            header = header!!,
            body = body,
        )
    }

    override fun serialize(encoder: Encoder, value: AgentDto) {
        AgentDto.serializer().serialize(encoder, value)
    }
}
