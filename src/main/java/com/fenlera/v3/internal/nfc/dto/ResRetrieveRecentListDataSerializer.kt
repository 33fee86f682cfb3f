/*
 * Converts ResRetrieveRecentListData to and from kotlinx.serialization formats through a
 * descriptor of eight string elements. Of these, the two response fields are optional and the six
 * data fields are required. Decoding gathers each element into a local nullable variable, either
 * in fixed order or as the decoder names indices, and closes the structure. It then passes the six
 * required values to the constructor and sets rspCd and rspMsg only when they were read. Encoding
 * is handed to ResRetrieveRecentListData.serializer().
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
public object ResRetrieveRecentListDataSerializer :
        GeneratedSerializer<ResRetrieveRecentListData> {
    /**
     * Element indices 0 to 7 follow the addElement order below; the count 8, the childSerializers
     * array and the index branches in deserialize must all agree with that order.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlera.v3.internal.nfc.dto.ResRetrieveRecentListData", this, 8
    ).apply {
        // The second argument marks an element optional, so only rspCd and rspMsg may be left out
        // of the input.
        addElement("rspCd", true)
        addElement("rspMsg", true)
        // From here on every element is required; a missing one makes deserialize fail when the
        // object is built.
        addElement("dvsCd", false)
        addElement("trdMns", false)
        addElement("trdArea", false)
        addElement("stn", false)
        addElement("amt", false)
        addElement("useDt", false)
    }

    /**
     * One serializer per element, in descriptor index order; amt is carried as a string like all
     * the others.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
    )

    public override fun deserialize(decoder: Decoder): ResRetrieveRecentListData {
        var rspCd: String? = null
        var rspMsg: String? = null
        var dvsCd: String? = null
        var trdMns: String? = null
        var trdArea: String? = null
        var stn: String? = null
        var amt: String? = null
        var useDt: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        val descriptor_ = ResRetrieveRecentListDataSerializer.descriptor
        val composite = decoder.beginStructure(descriptor_)
        // In sequential mode the decoder supplies all eight elements in index order, so each is
        // read directly by its index.
        if (composite.decodeSequentially()) {
            rspCd = composite.decodeStringElement(descriptor_, 0)
            rspMsg = composite.decodeStringElement(descriptor_, 1)
            dvsCd = composite.decodeStringElement(descriptor_, 2)
            trdMns = composite.decodeStringElement(descriptor_, 3)
            trdArea = composite.decodeStringElement(descriptor_, 4)
            stn = composite.decodeStringElement(descriptor_, 5)
            amt = composite.decodeStringElement(descriptor_, 6)
            useDt = composite.decodeStringElement(descriptor_, 7)
            // 255 is 0xFF, eight set bits, one for each element from index 0 to index 7.
            seen = 255
        } else {
            var notEnd = true
            while (notEnd) {
                // Elements may arrive in any order; -1 ends the loop, and an index outside 0 to 7
                // is rejected.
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
                        dvsCd = composite.decodeStringElement(descriptor_, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        trdMns = composite.decodeStringElement(descriptor_, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        trdArea = composite.decodeStringElement(descriptor_, 4)
                        // From index 4 on, the bit is written in hex: index 4 is 0x10, or 16, and
                        // index 7 is 0x80, or 128.
                        seen = seen or 0x10
                    }
                    5 -> {
                        stn = composite.decodeStringElement(descriptor_, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        amt = composite.decodeStringElement(descriptor_, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        useDt = composite.decodeStringElement(descriptor_, 7)
                        seen = seen or 0x80
                    }
                    else -> throw UnknownFieldException(index_)
                }
            }
        }
        // The structure is closed before construction; rspCd and rspMsg keep the constructed
        // object's values unless they were read from the input.
        composite.endStructure(descriptor_)
        // Values go in descriptor order; a required element absent from the input fails here.
        return ResRetrieveRecentListData(dvsCd!!, trdMns!!, trdArea!!, stn!!, amt!!,
                useDt!!).also { r -> rspCd?.let { r.rspCd = it }; rspMsg?.let { r.rspMsg = it } }
    }

    public override fun serialize(encoder: Encoder, `value`: ResRetrieveRecentListData): Unit {
        val descriptor_ = ResRetrieveRecentListDataSerializer.descriptor
        // Writing is left wholly to the serializer returned by
        // ResRetrieveRecentListData.serializer().
        ResRetrieveRecentListData.serializer().serialize(encoder, `value`)
    }

    /**
     * Keeps the inherited default, since the type is handled here without type arguments.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
