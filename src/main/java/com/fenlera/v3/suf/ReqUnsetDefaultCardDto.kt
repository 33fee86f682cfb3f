/*
 * Serializable request body whose card type and tmcrNo can both be reassigned after construction.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqUnsetDefaultCardDto(
    var cardType : TmoneyCardType,
    var tmcrNo: String
)  : TmoneyReqBody
