/*
 * Converts ResRetrieveRecentList, a response whose rspDta element holds a list of
 * ResRetrieveRecentListData, to and from kotlinx.serialization formats. The two response strings
 * are read with string decoding. The list is read through a serializer taken at index 2 of the
 * childSerializers of ResRetrieveRecentList.serializer(). After the structure is closed, the
 * object is built from the list, and rspCd and rspMsg are copied in only when present. Encoding is
 * handed to ResRetrieveRecentList.serializer().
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
public object ResRetrieveRecentListSerializer : GeneratedSerializer<ResRetrieveRecentList> {
    /**
     * Three elements, indexed 0 to 2 in addElement order; rspDta is the only required one.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlera.v3.internal.nfc.dto.ResRetrieveRecentList", this, 3
    ).apply {
        addElement("rspCd", true)
        addElement("rspMsg", true)
        addElement("rspDta", false)
    }

    /**
     * The list element reuses the serializer that ResRetrieveRecentList.serializer() reports at
     * index 2, so both agree on how rspDta is encoded.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        (ResRetrieveRecentList.serializer() as GeneratedSerializer<*>).childSerializers()[2],
    )

    public override fun deserialize(decoder: Decoder): ResRetrieveRecentList {
        val descriptor_ = ResRetrieveRecentListSerializer.descriptor
        var rspCd: String? = null
        var rspMsg: String? = null
        var rspDta: List<ResRetrieveRecentListData>? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        val composite = decoder.beginStructure(descriptor_)
        // The same borrowed element serializers, fetched once before decoding so that index 2 can
        // be used in either branch below.
        val `$dispatchParameters` = (ResRetrieveRecentList.serializer() as GeneratedSerializer<*>).childSerializers()
        if (composite.decodeSequentially()) {
            rspCd = composite.decodeStringElement(descriptor_, 0)
            rspMsg = composite.decodeStringElement(descriptor_, 1)
            // No earlier value exists in sequential mode, so null is passed as the previous value;
            // the result is cast unchecked to the list type.
            rspDta = composite.decodeSerializableElement(descriptor_, 2,
                    `$dispatchParameters`[2], null) as List<ResRetrieveRecentListData>
            // 7 is binary 111, the bits for all three elements.
            seen = 7
        } else {
            var notEnd = true
            while (notEnd) {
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
                        // The list read so far is passed as the previous value, which the decoder
                        // may use if rspDta occurs more than once.
                        rspDta = composite.decodeSerializableElement(descriptor_, 2,
                                `$dispatchParameters`[2], rspDta) as List<ResRetrieveRecentListData>
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index_)
                }
            }
        }
        // Closes the structure before building; rspDta!! fails when the list never appeared, while
        // an empty list is accepted.
        composite.endStructure(descriptor_)
        return ResRetrieveRecentList(rspDta!!).also { r -> rspCd?.let { r.rspCd = it }; rspMsg?.let { r.rspMsg = it } }
    }

    public override fun serialize(encoder: Encoder, `value`: ResRetrieveRecentList): Unit {
        val descriptor_ = ResRetrieveRecentListSerializer.descriptor
        // Writing is left wholly to the serializer returned by ResRetrieveRecentList.serializer().
        ResRetrieveRecentList.serializer().serialize(encoder, `value`)
    }

    /**
     * Keeps the inherited default, since the type is handled here without type arguments.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
