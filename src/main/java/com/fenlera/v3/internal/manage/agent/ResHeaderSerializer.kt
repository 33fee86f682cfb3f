/*
 * Reads and writes a ResHeader as a structure of six required string elements. The descriptor,
 * childSerializers, deserialize and serialize all share one fixed order of indices 0 to 5, so
 * reordering any one of them without the others would swap fields. Decoding takes one of two
 * paths. If the format promises elements in order, it reads them straight through; otherwise an
 * index-driven loop accepts them in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package com.fenlera.v3.internal.manage.agent

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ResHeaderSerializer : GeneratedSerializer<ResHeader> {
    /**
     * The index-based calls below rely on this element order, and the count of 6 passed here must
     * match the number of addElement calls.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.fenlera.v3.internal.manage.agent.ResHeader",
        this,
        6
    ).apply {
        // The false flag marks each element as not optional, so a format expects all six to be
        // present.
        addElement("serviceId", false)
        addElement("txid", false)
        addElement("resCode", false)
        addElement("resError", false)
        addElement("resMessage", false)
        addElement("type", false)
    }

    /**
     * There is one serializer per element, in descriptor order, and every field is a plain String.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): ResHeader {
        val dec = decoder.beginStructure(descriptor)
        var serviceId: String? = null
        var txid: String? = null
        var resCode: String? = null
        var resError: String? = null
        var resMessage: String? = null
        var type: String? = null
        // Each bit records an element that has been read: bit 0 for serviceId up to bit 5 for
        // type, so all six read gives 0b0111111.
        var setter: Int = 0

        // When the decoder reports sequential decoding, it supplies every element in index order,
        // so each is read without asking for its index.
        if (dec.decodeSequentially()) {
            serviceId = dec.decodeStringElement(descriptor, 0)
            txid = dec.decodeStringElement(descriptor, 1)
            resCode = dec.decodeStringElement(descriptor, 2)
            resError = dec.decodeStringElement(descriptor, 3)
            resMessage = dec.decodeStringElement(descriptor, 4)
            type = dec.decodeStringElement(descriptor, 5)
            setter = 0b0111111
        } else {
            while (true) {
                // Elements may arrive in any order. A repeated index overwrites the earlier value,
                // and an index outside 0 to 5 raises UnknownFieldException.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    0 -> {
                        serviceId = dec.decodeStringElement(descriptor, 0)
                        setter = setter or 0b0000001
                    }
                    1 -> {
                        txid = dec.decodeStringElement(descriptor, 1)
                        setter = setter or 0b0000010
                    }
                    2 -> {
                        resCode = dec.decodeStringElement(descriptor, 2)
                        setter = setter or 0b0000100
                    }
                    3 -> {
                        resError = dec.decodeStringElement(descriptor, 3)
                        setter = setter or 0b0001000
                    }
                    4 -> {
                        resMessage = dec.decodeStringElement(descriptor, 4)
                        setter = setter or 0b0010000
                    }
                    5 -> {
                        type = dec.decodeStringElement(descriptor, 5)
                        setter = setter or 0b0100000
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        dec.endStructure(descriptor)
        // An element that never appeared leaves its local null, so the matching !! throws instead
        // of building a partial header.
        return ResHeader(serviceId!!, txid!!, resCode!!, resError!!, resMessage!!, type!!)
    }

    /**
     * Writes the six fields in index order, using the same indices that deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: ResHeader) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.serviceId)
        composite.encodeStringElement(descriptor, 1, value.txid)
        composite.encodeStringElement(descriptor, 2, value.resCode)
        composite.encodeStringElement(descriptor, 3, value.resError)
        composite.encodeStringElement(descriptor, 4, value.resMessage)
        composite.encodeStringElement(descriptor, 5, value.type)
        composite.endStructure(descriptor)
    }
}
