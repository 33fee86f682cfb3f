/*
 * Decodes Response from two string elements, rspCd and rspMsg, both declared optional in the
 * descriptor. If the decoder reports decodeSequentially, both elements are read in index order.
 * Otherwise the decoder loops over element indices until DECODE_DONE and throws
 * UnknownFieldException for any index other than 0 or 1. An element that never appears becomes an
 * empty string in the returned Response.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package com.fenlera.v3.internal.nfc.dto

internal object ResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.fenlera.v3.internal.nfc.dto.Response> {
    /**
     * The order of addElement fixes the indices 0 (rspCd) and 1 (rspMsg) that deserialize matches
     * on. The true flag marks each element as optional, so input may leave it out.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.Response", this, 2).also { pluginClassSerialDesc ->
        pluginClassSerialDesc.addElement("rspCd", true)
        pluginClassSerialDesc.addElement("rspMsg", true)
    }
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.fenlera.v3.internal.nfc.dto.Response {
        val descriptor = descriptor
        val desc = decoder.beginStructure(descriptor)
        var rspCd: kotlin.String?
        var rspMsg: kotlin.String?
        var bitMask0 = 0
        // The sequential path assumes both elements are present, in index order.
        if (desc.decodeSequentially()) {
            rspCd = desc.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or (1 shl 0)
            rspMsg = desc.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or (1 shl 1)
        } else {
            rspCd = null
            rspMsg = null
            var input = true
            while (input) {
                // Elements may come in any order, or more than once; a later occurrence overwrites
                // the earlier one.
                val index = desc.decodeElementIndex(descriptor)
                when(index) {
                    0 -> {
                        rspCd = desc.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        rspMsg = desc.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> input = false
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }

        desc.endStructure(descriptor)
        // For example, input that holds only rspCd "A1" yields Response("A1", "").
        return com.fenlera.v3.internal.nfc.dto.Response(rspCd ?: "", rspMsg ?: "")
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, obj: com.fenlera.v3.internal.nfc.dto.Response) {
        val descriptor = descriptor
        com.fenlera.v3.internal.nfc.dto.Response.serializer().serialize(encoder, obj)
    }
}
