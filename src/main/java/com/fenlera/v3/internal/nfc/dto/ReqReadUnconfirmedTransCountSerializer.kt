/*
 * Converts ReqReadUnconfirmedTransCount, whose only element is the string tmcrNo, to and from
 * kotlinx.serialization formats. deserialize reads that element at index 0, either directly or
 * through the decoder's index loop, and then builds the object. Encoding is passed to the class's
 * serializer().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ReqReadUnconfirmedTransCountSerializer : GeneratedSerializer<ReqReadUnconfirmedTransCount> {
    /**
     * A single element at index 0, not marked optional.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.ReqReadUnconfirmedTransCount", this, 1).apply {
        addElement("tmcrNo", false)
    }

    override fun serialize(encoder: Encoder, value: ReqReadUnconfirmedTransCount) {
        ReqReadUnconfirmedTransCount.serializer().serialize(encoder, value)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ReqReadUnconfirmedTransCount {
        val dec = decoder.beginStructure(descriptor)
        var tmcrNo: String? = null
        // bit mask of the elements that were read
        var seen = 0
        // A sequential decoder delivers every element in order, so the one string is read without
        // asking for its index.
        if (dec.decodeSequentially()) { // sequential decoding protocol
            tmcrNo = dec.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            while (true) {
                // Loops until DECODE_DONE. A repeated tmcrNo keeps its last value, and any other
                // index is rejected.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        tmcrNo = dec.decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // If tmcrNo never arrived it is still null here, and !! throws NullPointerException.
        return ReqReadUnconfirmedTransCount(tmcrNo!!)
    }
}
