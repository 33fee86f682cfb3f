/*
 * Decodes a ResReadUnconfirmedTransCount whose ucfmYn string is required, while rspCd and rspMsg
 * are optional. Elements are read in order or by index into nullable locals. The object is then
 * built from ucfmYn alone, and the optional values are assigned onto it only when they were read.
 * Encoding is delegated to ResReadUnconfirmedTransCount.serializer().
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

internal object ResReadUnconfirmedTransCountSerializer : GeneratedSerializer<ResReadUnconfirmedTransCount> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlera.v3.internal.nfc.dto.ResReadUnconfirmedTransCount", this, 3).apply {
        // true marks rspCd and rspMsg as optional, so input without them is still accepted; ucfmYn
        // at index 2 stays required.
        addElement("rspCd", true)
        addElement("rspMsg", true)
        addElement("ucfmYn", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ResReadUnconfirmedTransCount {
        val dec = decoder.beginStructure(descriptor)
        var rspCd: String? = null
        var rspMsg: String? = null
        var ucfmYn: String? = null
        // bit mask of the elements that were present; absent optional ones take their defaults
        var seen = 0

        // In sequential mode all three elements are read, including the optional ones.
        if (dec.decodeSequentially()) {
            rspCd = dec.decodeStringElement(descriptor, 0)
            rspMsg = dec.decodeStringElement(descriptor, 1)
            ucfmYn = dec.decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        rspCd = dec.decodeStringElement(descriptor, i)
                        seen = seen or 1
                    }
                    1 -> {
                        rspMsg = dec.decodeStringElement(descriptor, i)
                        seen = seen or 2
                    }
                    2 -> {
                        ucfmYn = dec.decodeStringElement(descriptor, i)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // A missing ucfmYn makes the constructor call below throw NullPointerException. rspCd and
        // rspMsg are assigned after construction, so the class must expose them as mutable
        // properties.
        dec.endStructure(descriptor)
        // rspCd and rspMsg are still null when absent, and then keep their defaults.
        return ResReadUnconfirmedTransCount(ucfmYn!!).also { r -> rspCd?.let { r.rspCd = it }; rspMsg?.let { r.rspMsg = it } }
    }

    override fun serialize(encoder: Encoder, value: ResReadUnconfirmedTransCount) {
        ResReadUnconfirmedTransCount.serializer().serialize(encoder, value)
    }
}
