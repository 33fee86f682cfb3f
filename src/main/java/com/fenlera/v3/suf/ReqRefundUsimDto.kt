/*
 * Serializable TmoneyReqBody carrying bank account details and whole-number refund amounts; with
 * no @SerialName, kotlinx.serialization uses the Kotlin property names as keys.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqRefundUsimDto(
    val bnkCd: String,          // 은행코드
    val acntNo: String,         // 계좌번호
    val acntCusName: String,    // 예금주명
    val ryAmt: Int,             // 환불총금액
    val svcUtam: Int,           // 서비스이용이금액
) : TmoneyReqBody
