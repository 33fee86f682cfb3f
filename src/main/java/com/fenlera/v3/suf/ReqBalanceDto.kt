/*
 * Serializable request body with a card type; tmcrNo may be omitted and then defaults to null.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqBalanceDto(
    var cardType: TmoneyCardType,
    var tmcrNo: String? = null,
) : TmoneyReqBody
