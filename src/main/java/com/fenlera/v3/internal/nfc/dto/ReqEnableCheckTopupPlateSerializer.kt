/*
 * Converts ReqEnableCheckTopupPlate to and from kotlinx.serialization formats as three required
 * strings followed by an Int balance. The descriptor assigns names to indices 0 to 3, and
 * childSerializers gives serializers in that same order. deserialize fills local variables by
 * index before calling the constructor. It uses either a fixed in-order pass or a loop driven by
 * the indices the decoder reports, and encoding goes to the class's own serializer().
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

internal object ReqEnableCheckTopupPlateSerializer : GeneratedSerializer<ReqEnableCheckTopupPlate> {
    /**
     * Element order here defines the indices used below: pltCardNo 0, intgMbrsId 1, pymMnsGrpCd 2,
     * bftrBal 3; none is marked optional.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.ReqEnableCheckTopupPlate", this, 4).apply {
        addElement("pltCardNo", false)
        addElement("intgMbrsId", false)
        addElement("pymMnsGrpCd", false)
        addElement("bftrBal", false)
    }

    override fun serialize(encoder: Encoder, value: ReqEnableCheckTopupPlate) {
        ReqEnableCheckTopupPlate.serializer().serialize(encoder, value)
    }

    /**
     * Kept in descriptor order, so the Int serializer sits last for bftrBal.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, IntSerializer)
    }

    override fun deserialize(decoder: Decoder): ReqEnableCheckTopupPlate {
        val dec = decoder.beginStructure(descriptor)
        var pltCardNo: String? = null
        var intgMbrsId: String? = null
        var pymMnsGrpCd: String? = null
        var bftrBal: Int = 0
        // bit mask of the elements that were read
        var seen = 0
        // In sequential mode the format supplies every element in order, so no index lookup is
        // made.
        if (dec.decodeSequentially()) { // sequential decoding protocol
            pltCardNo = dec.decodeStringElement(descriptor, 0)
            intgMbrsId = dec.decodeStringElement(descriptor, 1)
            pymMnsGrpCd = dec.decodeStringElement(descriptor, 2)
            bftrBal = dec.decodeIntElement(descriptor, 3)
            seen = 15
        } else {
            while (true) {
                // Each reported index picks the field to fill. For keyed input listing bftrBal and
                // then pltCardNo, the indices come as 3 then 0, and an index outside 0 to 3 raises
                // UnknownFieldException.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        pltCardNo = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        intgMbrsId = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        pymMnsGrpCd = dec.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        bftrBal = dec.decodeIntElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // Any unread string triggers NullPointerException via !!, while an unread bftrBal is
        // passed as 0.
        return ReqEnableCheckTopupPlate(pltCardNo!!, intgMbrsId!!, pymMnsGrpCd!!, bftrBal)
    }
}
