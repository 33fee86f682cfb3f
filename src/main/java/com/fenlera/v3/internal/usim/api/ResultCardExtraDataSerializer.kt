/*
 * Converts ResultCardExtraData to and from any kotlinx.serialization format as a structure of four
 * optional elements: three strings and one Int at indices 0 to 3. The descriptor fixes those
 * indices and childSerializers gives each one's serializer in the same order. deserialize starts
 * from empty strings and zero, then reads all four elements in order if the decoder decodes
 * sequentially, or otherwise loops over the indices the decoder reports until DECODE_DONE.
 * serialize writes an element only when it differs from that same default or the format asks for
 * defaults, so an omitted element reads back unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package com.fenlera.v3.internal.usim.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ResultCardExtraDataSerializer : GeneratedSerializer<ResultCardExtraData> {
  public override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("com.fenlera.v3.internal.usim.api.ResultCardExtraData") {
      // The order of these element calls sets the indices 0 to 3 that deserialize and serialize
      // use, so reordering them changes which value each index means.
      element<String>("pymStupYn", isOptional = true)
      element<String>("crcmCd", isOptional = true)
      element<String>("crdtChecDvsCd", isOptional = true)
      element<Int>("autoLoadAmount", isOptional = true)
    }

  public override final fun childSerializers(): Array<KSerializer<*>> {
    // Index i here must be the serializer for descriptor element i.
    return arrayOf(String.serializer(), String.serializer(), String.serializer(), Int.serializer())
  }

  public override final fun deserialize(decoder: Decoder): ResultCardExtraData {
    // These defaults fill any element absent from the input and must equal the values serialize
    // skips, so that an omitted field reads back unchanged.
    var pymStupYn: String = ""
    var crcmCd: String = ""
    var crdtChecDvsCd: String = ""
    var autoLoadAmount: Int = 0

    val localDescriptor = descriptor
    val update = decoder.beginStructure(localDescriptor)

    // The sequential path reads every index once in descriptor order and does not check which
    // elements are present.
    if (update.decodeSequentially()) {
      pymStupYn = update.decodeStringElement(localDescriptor, 0)
      crcmCd = update.decodeStringElement(localDescriptor, 1)
      crdtChecDvsCd = update.decodeStringElement(localDescriptor, 2)
      autoLoadAmount = update.decodeIntElement(localDescriptor, 3)
    } else {
      var flag: Boolean = true
      while (flag) {
        // Indices can arrive in any order, and a repeated index overwrites the value read earlier.
        val index = update.decodeElementIndex(localDescriptor)
        when (index) {
          CompositeDecoder.DECODE_DONE -> {
            flag = false
          }
          0 -> {
            pymStupYn = update.decodeStringElement(localDescriptor, 0)
          }
          1 -> {
            crcmCd = update.decodeStringElement(localDescriptor, 1)
          }
          2 -> {
            crdtChecDvsCd = update.decodeStringElement(localDescriptor, 2)
          }
          3 -> {
            autoLoadAmount = update.decodeIntElement(localDescriptor, 3)
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }

    // endStructure runs after both paths, so the decoder can finish the structure before the
    // object is built.
    update.endStructure(localDescriptor)
    return ResultCardExtraData(pymStupYn, crcmCd, crdtChecDvsCd, autoLoadAmount)
  }

  public override final fun serialize(encoder: Encoder, value: ResultCardExtraData) {
    val localDescriptor = descriptor
    val output = encoder.beginStructure(localDescriptor)

    // Elements still holding their default value are skipped unless the format asks for defaults
    if (output.shouldEncodeElementDefault(localDescriptor, 0) || value.pymStupYn != "") {
      output.encodeStringElement(localDescriptor, 0, value.pymStupYn)
    }
    if (output.shouldEncodeElementDefault(localDescriptor, 1) || value.crcmCd != "") {
      output.encodeStringElement(localDescriptor, 1, value.crcmCd)
    }
    if (output.shouldEncodeElementDefault(localDescriptor, 2) || value.crdtChecDvsCd != "") {
      output.encodeStringElement(localDescriptor, 2, value.crdtChecDvsCd)
    }
    // For example, an autoLoadAmount of 0 is left out unless the format encodes defaults, and
    // deserialize then restores it as 0.
    if (output.shouldEncodeElementDefault(localDescriptor, 3) || value.autoLoadAmount != 0) {
      output.encodeIntElement(localDescriptor, 3, value.autoLoadAmount)
    }

    output.endStructure(localDescriptor)
  }
}
