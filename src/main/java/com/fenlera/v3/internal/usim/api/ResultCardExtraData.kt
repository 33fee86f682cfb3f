/*
 * Serializable data holder for four extra values of a card result.
 */
package com.fenlera.v3.internal.usim.api

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any field.
 */
@Serializable
data class ResultCardExtraData(
    var pymStupYn: String = "",
    var crcmCd: String = "",
    val crdtChecDvsCd: String = "",
    val autoLoadAmount: Int = 0,
)
