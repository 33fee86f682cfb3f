/*
 * Converts ResReqDeductNfcBalance to and from kotlinx.serialization formats through a descriptor
 * of four string elements. Decoding reads the elements either in fixed order or by index into
 * local nullable variables, then closes the structure. It then builds the object from the two
 * required values, and copies in the two optional response fields only when they were read.
 * Encoding is handed to ResReqDeductNfcBalance.serializer().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object ResReqDeductNfcBalanceSerializer : GeneratedSerializer<ResReqDeductNfcBalance> {
    /**
     * Element indices 0 to 3 follow the addElement order below, and childSerializers and
     * deserialize use the same indices; the count 4 must match the number of addElement calls.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlera.v3.internal.nfc.dto.ResReqDeductNfcBalance", this, 4
    ).apply {
        // The second argument marks an element optional, so rspCd and rspMsg may be missing from
        // the input while unLoadApdu and bltrTrdNo may not.
        addElement("rspCd", true)
        addElement("rspMsg", true)
        addElement("unLoadApdu", false)
        addElement("bltrTrdNo", false)
    }

    /**
     * One serializer per element, in descriptor index order; all four elements are plain strings.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
    )

    public override fun deserialize(decoder: Decoder): ResReqDeductNfcBalance {
        var rspCd: String? = null
        var rspMsg: String? = null
        var unLoadApdu: String? = null
        var bltrTrdNo: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        val descriptor_ = ResReqDeductNfcBalanceSerializer.descriptor
        val composite = decoder.beginStructure(descriptor_)
        // In sequential mode the decoder supplies every element in index order, so each one is
        // read straight by its index without asking which comes next.
        if (composite.decodeSequentially()) {
            rspCd = composite.decodeStringElement(descriptor_, 0)
            rspMsg = composite.decodeStringElement(descriptor_, 1)
            unLoadApdu = composite.decodeStringElement(descriptor_, 2)
            bltrTrdNo = composite.decodeStringElement(descriptor_, 3)
            // 15 is binary 1111, the bits 1, 2, 4 and 8 of all four elements together.
            seen = 15
        } else {
            var notEnd = true
            while (notEnd) {
                // Elements may arrive in any order; -1 ends the loop, and any index other than 0
                // to 3 is rejected.
                when (val index_ = composite.decodeElementIndex(descriptor_)) {
                    -1 -> notEnd = false
                    0 -> {
                        rspCd = composite.decodeStringElement(descriptor_, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        rspMsg = composite.decodeStringElement(descriptor_, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        unLoadApdu = composite.decodeStringElement(descriptor_, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        bltrTrdNo = composite.decodeStringElement(descriptor_, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index_)
                }
            }
        }
        // The structure is closed before the object is built; when rspCd or rspMsg was not read,
        // the constructed object keeps its own value for that field.
        composite.endStructure(descriptor_)
        // A required element that never appeared in the input fails here.
        return ResReqDeductNfcBalance(unLoadApdu!!, bltrTrdNo!!).also { r -> rspCd?.let { r.rspCd = it }; rspMsg?.let { r.rspMsg = it } }
    }

    public override fun serialize(encoder: Encoder, `value`: ResReqDeductNfcBalance): Unit {
        val descriptor_ = ResReqDeductNfcBalanceSerializer.descriptor
        // Writing is left wholly to the serializer returned by
        // ResReqDeductNfcBalance.serializer().
        ResReqDeductNfcBalance.serializer().serialize(encoder, `value`)
    }

    /**
     * Keeps the inherited default, since ResReqDeductNfcBalance is handled here without any type
     * arguments.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
