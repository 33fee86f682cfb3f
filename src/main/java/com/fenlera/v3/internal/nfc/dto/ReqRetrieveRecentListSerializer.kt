/*
 * Reads a ReqRetrieveRecentList from a structure with a required string reqTyp and a required
 * chipDta string array, in fixed order or by element index. The array element's serializer is not
 * built here. It is taken from index 1 of the childSerializers of
 * ReqRetrieveRecentList.serializer(), cast to GeneratedSerializer, and encoding is delegated to
 * that same serializer.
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

internal object ReqRetrieveRecentListSerializer : GeneratedSerializer<ReqRetrieveRecentList> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.ReqRetrieveRecentList", this, 2).apply {
        addElement("reqTyp", false)
        addElement("chipDta", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 is the string serializer for reqTyp. Index 1 is borrowed so that chipDta uses
        // the same array serializer as the class's own serializer.
        return arrayOf(StringSerializer, (ReqRetrieveRecentList.serializer() as GeneratedSerializer<*>).childSerializers()[1])
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ReqRetrieveRecentList {
        val dec = decoder.beginStructure(descriptor)
        // Fetched once per call so both decoding branches use the same element serializers; the
        // unchecked casts below assume index 1 decodes an Array<String>.
        val serializers: Array<KSerializer<*>> = (ReqRetrieveRecentList.serializer() as GeneratedSerializer<*>).childSerializers()
        var reqTyp: String? = null
        var chipDta: Array<String>? = null
        // bit mask of the elements that were present
        var seen = 0

        if (dec.decodeSequentially()) {
            reqTyp = dec.decodeStringElement(descriptor, 0)
            chipDta = dec.decodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<Array<String>>, null)
            seen = 3
        } else {
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        reqTyp = dec.decodeStringElement(descriptor, i)
                        seen = seen or 1
                    }
                    1 -> {
                        // The array read so far is passed as the previous value, so if chipDta
                        // appears twice the decoder gets the earlier array alongside the new one.
                        chipDta = dec.decodeSerializableElement(descriptor, i, serializers[i] as KSerializer<Array<String>>, chipDta)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // A missing reqTyp or chipDta leaves its local null, so the non-null assertion throws
        // NullPointerException instead of building a partial object.
        return ReqRetrieveRecentList(reqTyp!!, chipDta!!)
    }

    override fun serialize(encoder: Encoder, value: ReqRetrieveRecentList) {
        ReqRetrieveRecentList.serializer().serialize(encoder, value)
    }
}
