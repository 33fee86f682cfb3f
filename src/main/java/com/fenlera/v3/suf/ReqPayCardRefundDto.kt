/*
 * Serializable TmoneyReqBody for a card refund whose card number, bank code and account number may
 * each be null.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqPayCardRefundDto(
    /**
     * 티머니카드번호
     */
    val tmcrNo:String?,
    /**
     * 은행코드
     */
    val bnkCd:String?,
    /**
     * 계좌번호
     */
    val acntNo:String?,
) : TmoneyReqBody
