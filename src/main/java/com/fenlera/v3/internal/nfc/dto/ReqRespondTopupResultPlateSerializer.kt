/*
 * Turns a three-field structured input into a ReqRespondTopupResultPlate. The descriptor names
 * loadRst, chgTrdNo and pltCardNo, all required strings. deserialize reads them either in fixed
 * order or by element index, then builds the object from all three. Encoding is handed to the
 * serializer returned by ReqRespondTopupResultPlate.serializer().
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

internal object ReqRespondTopupResultPlateSerializer : GeneratedSerializer<ReqRespondTopupResultPlate> {
    /**
     * Element indices 0, 1 and 2 come from the order of these addElement calls and must match the
     * when branches and the constructor arguments in deserialize; false marks each element as
     * required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.ReqRespondTopupResultPlate", this, 3).apply {
        addElement("loadRst", false)
        addElement("chgTrdNo", false)
        addElement("pltCardNo", false)
    }

    /**
     * One StringSerializer per descriptor element, in the same index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ReqRespondTopupResultPlate {
        val dec = decoder.beginStructure(descriptor)
        var loadRst: String? = null
        var chgTrdNo: String? = null
        var pltCardNo: String? = null
        // bit mask of the elements that were present
        var seen = 0

        // When the decoder reports sequential mode, all three elements arrive in descriptor order
        // and the index loop is skipped.
        if (dec.decodeSequentially()) {
            loadRst = dec.decodeStringElement(descriptor, 0)
            chgTrdNo = dec.decodeStringElement(descriptor, 1)
            pltCardNo = dec.decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            loop@ while (true) {
                // Otherwise fields may arrive in any order, for example pltCardNo (2) before
                // loadRst (0). A repeated index overwrites the earlier value, and an index outside
                // 0 to 2 throws UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        loadRst = dec.decodeStringElement(descriptor, i)
                        seen = seen or 1
                    }
                    1 -> {
                        chgTrdNo = dec.decodeStringElement(descriptor, i)
                        seen = seen or 2
                    }
                    2 -> {
                        pltCardNo = dec.decodeStringElement(descriptor, i)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // The structure is closed after all elements are read, so the decoder finishes this
        // object's input before the object is built.
        dec.endStructure(descriptor)
        // decodeStringElement never yields null, so a null local here means the element was
        // absent, which fails here.
        return ReqRespondTopupResultPlate(loadRst!!, chgTrdNo!!, pltCardNo!!)
    }

    override fun serialize(encoder: Encoder, value: ReqRespondTopupResultPlate) {
        ReqRespondTopupResultPlate.serializer().serialize(encoder, value)
    }
}
