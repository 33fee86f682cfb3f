/*
 * Converts ResTopupPlate to and from kotlinx.serialization formats through a descriptor of four
 * string elements. The optional rspCd and rspMsg come first, followed by the required chgTrdNo and
 * loadApdu. Decoding reads the elements in fixed order or by index into local variables, closes
 * the structure, and builds the object from the two required values. It then sets the response
 * fields only when they were read. Encoding is handed to ResTopupPlate.serializer().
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
public object ResTopupPlateSerializer : GeneratedSerializer<ResTopupPlate> {
    /**
     * Element indices 0 to 3 follow the addElement order below; the count 4 must match the number
     * of elements.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlera.v3.internal.nfc.dto.ResTopupPlate", this, 4
    ).apply {
        // The second argument marks an element optional, so only rspCd and rspMsg may be missing
        // from the input.
        addElement("rspCd", true)
        addElement("rspMsg", true)
        addElement("chgTrdNo", false)
        addElement("loadApdu", false)
    }

    /**
     * One string serializer per element, in descriptor index order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
    )

    public override fun deserialize(decoder: Decoder): ResTopupPlate {
        var rspCd: String? = null
        var rspMsg: String? = null
        var chgTrdNo: String? = null
        var loadApdu: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        val descriptor_ = ResTopupPlateSerializer.descriptor
        val composite = decoder.beginStructure(descriptor_)
        // In sequential mode all four elements arrive in index order and are read directly.
        if (composite.decodeSequentially()) {
            rspCd = composite.decodeStringElement(descriptor_, 0)
            rspMsg = composite.decodeStringElement(descriptor_, 1)
            chgTrdNo = composite.decodeStringElement(descriptor_, 2)
            loadApdu = composite.decodeStringElement(descriptor_, 3)
            // 15 is binary 1111, one bit for each of the four elements.
            seen = 15
        } else {
            var notEnd = true
            while (notEnd) {
                // Elements may come in any order; -1 ends the loop, and an index outside 0 to 3 is
                // rejected.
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
                        chgTrdNo = composite.decodeStringElement(descriptor_, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        loadApdu = composite.decodeStringElement(descriptor_, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index_)
                }
            }
        }
        // The structure is closed first; a missing chgTrdNo or loadApdu then fails at the !!
        // below, and an absent rspCd or rspMsg leaves the object's own value.
        composite.endStructure(descriptor_)
        return ResTopupPlate(chgTrdNo!!, loadApdu!!).also { r -> rspCd?.let { r.rspCd = it }; rspMsg?.let { r.rspMsg = it } }
    }

    public override fun serialize(encoder: Encoder, `value`: ResTopupPlate): Unit {
        val descriptor_ = ResTopupPlateSerializer.descriptor
        // Writing is left wholly to the serializer returned by ResTopupPlate.serializer().
        ResTopupPlate.serializer().serialize(encoder, `value`)
    }

    /**
     * Keeps the inherited default, since the type is handled here without type arguments.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
