package com.fenlera.v3.internal.usim.api

import kotlinx.serialization.KSerializer

/**
 * The serializer of ResultExtraData, under the name ResultExtraDataCompanion uses.
 */
internal object ResultExtraDataSerializer : KSerializer<ResultExtraData> by ResultExtraData.serializer()
