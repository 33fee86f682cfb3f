/*
 * Serializable request body like ReqBalanceDto, except tmcrNo is required and cannot be
 * reassigned.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqCardInfo(
    var cardType: TmoneyCardType,
    val tmcrNo : String,
): TmoneyReqBody
