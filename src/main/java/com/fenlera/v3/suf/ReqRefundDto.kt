/*
 * Serializable TmoneyReqBody request body where only tmcrNo may be null; every other field is
 * required.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqRefundDto(
    val cardType: TmoneyCardType,
    val tmcrNo: String?,
    val bnkCd: String,
    val acntNo: String,
    val acntCusName: String,
    val ryAmt: Int,
    val svcUtam: Int
) : TmoneyReqBody
