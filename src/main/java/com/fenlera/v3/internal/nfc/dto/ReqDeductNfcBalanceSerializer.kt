/*
 * Turns ReqDeductNfcBalance into and from kotlinx.serialization formats as one Int amount and
 * three required strings. The descriptor fixes element names and indices 0 to 3, and
 * childSerializers lists matching serializers in that same order. deserialize reads values by
 * those indices, either in one fixed pass or in the order the decoder reports them. Encoding is
 * handed to the serializer the class itself exposes.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ReqDeductNfcBalanceSerializer : GeneratedSerializer<ReqDeductNfcBalance> {
    /**
     * Insertion order sets each index, from reqAmt at 0 through sndrCardNo at 3, and false marks
     * every element as not optional.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.ReqDeductNfcBalance", this, 4).apply {
        addElement("reqAmt", false)
        addElement("iuLoadRst", false)
        addElement("slctRst", false)
        addElement("sndrCardNo", false)
    }

    override fun serialize(encoder: Encoder, value: ReqDeductNfcBalance) {
        ReqDeductNfcBalance.serializer().serialize(encoder, value)
    }

    /**
     * Order must match the descriptor: an Int at index 0, then three strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ReqDeductNfcBalance {
        val dec = decoder.beginStructure(descriptor)
        var reqAmt: Int = 0
        var iuLoadRst: String? = null
        var slctRst: String? = null
        var sndrCardNo: String? = null
        // bit mask of the elements that were read
        var seen = 0
        // Formats that promise all elements in declaration order are read straight through by
        // index.
        if (dec.decodeSequentially()) { // sequential decoding protocol
            reqAmt = dec.decodeIntElement(descriptor, 0)
            iuLoadRst = dec.decodeStringElement(descriptor, 1)
            slctRst = dec.decodeStringElement(descriptor, 2)
            sndrCardNo = dec.decodeStringElement(descriptor, 3)
            seen = 15
        } else {
            while (true) {
                // Keyed input can arrive in any order, so a payload listing slctRst first yields
                // index 2 here; a repeated key overwrites the earlier value.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        reqAmt = dec.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        iuLoadRst = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        slctRst = dec.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        sndrCardNo = dec.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // A string element that was never read stays null and !! throws NullPointerException,
        // whereas a missing reqAmt silently stays 0.
        return ReqDeductNfcBalance(reqAmt, iuLoadRst!!, slctRst!!, sndrCardNo!!)
    }
}
