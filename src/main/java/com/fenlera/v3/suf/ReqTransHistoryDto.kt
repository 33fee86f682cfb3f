/*
 * Serializable request body pairing a reassignable card type with a fixed tmcrNo.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqTransHistoryDto(
    var cardType : TmoneyCardType,
    val tmcrNo: String
)  : TmoneyReqBody
