/*
 * Reads a ReqTopupWithNfcBalance from two required strings, uLoadRst and bltrTrdNo. It accepts
 * them in descriptor order or in any order by index, and builds the object from both. Encoding
 * goes through ReqTopupWithNfcBalance.serializer().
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

internal object ReqTopupWithNfcBalanceSerializer : GeneratedSerializer<ReqTopupWithNfcBalance> {
    /**
     * Two elements at indices 0 and 1, both marked required by false; the 2 passed to the
     * descriptor is that element count.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.ReqTopupWithNfcBalance", this, 2).apply {
        addElement("uLoadRst", false)
        addElement("bltrTrdNo", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ReqTopupWithNfcBalance {
        val dec = decoder.beginStructure(descriptor)
        var uLoadRst: String? = null
        var bltrTrdNo: String? = null
        // bit mask of the elements that were present
        var seen = 0

        // Sequential mode reads index 0 then 1 with no index lookup, relying on the decoder to
        // supply both fields in that order.
        if (dec.decodeSequentially()) {
            uLoadRst = dec.decodeStringElement(descriptor, 0)
            bltrTrdNo = dec.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            loop@ while (true) {
                // Outside sequential mode, input carrying only bltrTrdNo gives index 1 then
                // DECODE_DONE, leaving uLoadRst null. Any index other than 0 or 1 throws
                // UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        uLoadRst = dec.decodeStringElement(descriptor, i)
                        seen = seen or 1
                    }
                    1 -> {
                        bltrTrdNo = dec.decodeStringElement(descriptor, i)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // Both locals must be non-null here; the example above with uLoadRst absent ends in a
        // NullPointerException from its assertion.
        return ReqTopupWithNfcBalance(uLoadRst!!, bltrTrdNo!!)
    }

    override fun serialize(encoder: Encoder, value: ReqTopupWithNfcBalance) {
        ReqTopupWithNfcBalance.serializer().serialize(encoder, value)
    }
}
