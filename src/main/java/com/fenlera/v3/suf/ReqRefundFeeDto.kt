/*
 * Serializable TmoneyReqBody carrying cardType, tmcrNo and balance for a refund-fee request.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqRefundFeeDto(
    val cardType: TmoneyCardType,
    val tmcrNo: String,
    val balance: Int,
) : TmoneyReqBody
