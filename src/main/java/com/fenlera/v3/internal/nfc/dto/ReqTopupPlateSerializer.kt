/*
 * Decodes a ReqTopupPlate from nine required string elements, pymMnsTypCd through pltCardNo,
 * listed in the descriptor in constructor order. When the decoder allows sequential decoding,
 * deserialize reads all nine in index order. Otherwise it loops over element indices and stores
 * each value into its local. It then closes the structure and passes all nine to the constructor.
 * Encoding is delegated to ReqTopupPlate.serializer().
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

internal object ReqTopupPlateSerializer : GeneratedSerializer<ReqTopupPlate> {
    /**
     * The count 9 passed here must equal the number of addElement calls. Indices 0 to 8 follow
     * this order and are used by the when branches and the constructor call in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.ReqTopupPlate", this, 9).apply {
        addElement("pymMnsTypCd", false)
        addElement("chgAmt", false)
        addElement("svcUtam", false)
        addElement("pymAmt", false)
        addElement("pymInf", false)
        addElement("slctRst", false)
        addElement("iLoadRst", false)
        addElement("utamMnsCd", false)
        addElement("pltCardNo", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Nine StringSerializer entries, one per element index; adding a non-string field would
        // need a different serializer at its index here.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ReqTopupPlate {
        val dec = decoder.beginStructure(descriptor)
        var pymMnsTypCd: String? = null
        var chgAmt: String? = null
        var svcUtam: String? = null
        var pymAmt: String? = null
        var pymInf: String? = null
        var slctRst: String? = null
        var iLoadRst: String? = null
        var utamMnsCd: String? = null
        var pltCardNo: String? = null
        // bit mask of the elements that were present
        var seen = 0

        // Sequential mode reads indices 0 through 8 in one pass, relying on the decoder to supply
        // every field in order.
        if (dec.decodeSequentially()) {
            pymMnsTypCd = dec.decodeStringElement(descriptor, 0)
            chgAmt = dec.decodeStringElement(descriptor, 1)
            svcUtam = dec.decodeStringElement(descriptor, 2)
            pymAmt = dec.decodeStringElement(descriptor, 3)
            pymInf = dec.decodeStringElement(descriptor, 4)
            slctRst = dec.decodeStringElement(descriptor, 5)
            iLoadRst = dec.decodeStringElement(descriptor, 6)
            utamMnsCd = dec.decodeStringElement(descriptor, 7)
            pltCardNo = dec.decodeStringElement(descriptor, 8)
            seen = 511
        } else {
            loop@ while (true) {
                // Each index maps to exactly one local. For example, input with chgAmt before
                // pymMnsTypCd yields index 1 then 0, and both locals are set regardless of order.
                // An index such as 9 throws UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        pymMnsTypCd = dec.decodeStringElement(descriptor, i)
                        seen = seen or 1
                    }
                    1 -> {
                        chgAmt = dec.decodeStringElement(descriptor, i)
                        seen = seen or 2
                    }
                    2 -> {
                        svcUtam = dec.decodeStringElement(descriptor, i)
                        seen = seen or 4
                    }
                    3 -> {
                        pymAmt = dec.decodeStringElement(descriptor, i)
                        seen = seen or 8
                    }
                    4 -> {
                        pymInf = dec.decodeStringElement(descriptor, i)
                        seen = seen or 0x10
                    }
                    5 -> {
                        slctRst = dec.decodeStringElement(descriptor, i)
                        seen = seen or 0x20
                    }
                    6 -> {
                        iLoadRst = dec.decodeStringElement(descriptor, i)
                        seen = seen or 0x40
                    }
                    7 -> {
                        utamMnsCd = dec.decodeStringElement(descriptor, i)
                        seen = seen or 0x80
                    }
                    // Index 8, pltCardNo, is the last element. A new field would take index 9 and
                    // need a branch here as well as a descriptor entry and a serializer entry.
                    8 -> {
                        pltCardNo = dec.decodeStringElement(descriptor, i)
                        seen = seen or 0x100
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Called once after the loop or the sequential reads and before any null check, so the
        // structure is closed even when a required field turns out to be absent.
        dec.endStructure(descriptor)
        // The arguments follow descriptor order. Reordering the descriptor without
        // changing this call would put values into the wrong fields.
        return ReqTopupPlate(pymMnsTypCd!!, chgAmt!!, svcUtam!!, pymAmt!!, pymInf!!, slctRst!!, iLoadRst!!, utamMnsCd!!, pltCardNo!!)
    }

    override fun serialize(encoder: Encoder, value: ReqTopupPlate) {
        ReqTopupPlate.serializer().serialize(encoder, value)
    }
}
