/*
 * Builds a ReqReviseUnconfirmedTrans from three required elements: the strings tmcrNo and slctRst
 * and the string array purseRst. Elements are accepted either in sequential order or by index. The
 * array's serializer is taken from index 2 of the childSerializers of
 * ReqReviseUnconfirmedTrans.serializer(), which also performs encoding.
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

internal object ReqReviseUnconfirmedTransSerializer : GeneratedSerializer<ReqReviseUnconfirmedTrans> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.ReqReviseUnconfirmedTrans", this, 3).apply {
        addElement("tmcrNo", false)
        addElement("slctRst", false)
        addElement("purseRst", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 2 is borrowed; the two string elements use StringSerializer directly, so this
        // array must stay in the descriptor's index order.
        return arrayOf(StringSerializer, StringSerializer, (ReqReviseUnconfirmedTrans.serializer() as GeneratedSerializer<*>).childSerializers()[2])
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ReqReviseUnconfirmedTrans {
        val dec = decoder.beginStructure(descriptor)
        // Looked up once per call and indexed by element position, so serializers[2] is the
        // purseRst serializer in both branches.
        val serializers: Array<KSerializer<*>> = (ReqReviseUnconfirmedTrans.serializer() as GeneratedSerializer<*>).childSerializers()
        var tmcrNo: String? = null
        var slctRst: String? = null
        var purseRst: Array<String>? = null
        // bit mask of the elements that were present
        var seen = 0

        if (dec.decodeSequentially()) {
            tmcrNo = dec.decodeStringElement(descriptor, 0)
            slctRst = dec.decodeStringElement(descriptor, 1)
            // In sequential mode there is no earlier value, so null is passed as the previous
            // purseRst.
            purseRst = dec.decodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Array<String>>, null)
            seen = 7
        } else {
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        tmcrNo = dec.decodeStringElement(descriptor, i)
                        seen = seen or 1
                    }
                    1 -> {
                        slctRst = dec.decodeStringElement(descriptor, i)
                        seen = seen or 2
                    }
                    2 -> {
                        // Here the current purseRst, null on its first occurrence, is passed as
                        // the previous value for the decoder to use if the field repeats.
                        purseRst = dec.decodeSerializableElement(descriptor, i, serializers[i] as KSerializer<Array<String>>, purseRst)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // The argument order tmcrNo, slctRst, purseRst mirrors descriptor indices 0 to 2, and any
        // absent element makes its non-null assertion throw.
        return ReqReviseUnconfirmedTrans(tmcrNo!!, slctRst!!, purseRst!!)
    }

    override fun serialize(encoder: Encoder, value: ReqReviseUnconfirmedTrans) {
        ReqReviseUnconfirmedTrans.serializer().serialize(encoder, value)
    }
}
