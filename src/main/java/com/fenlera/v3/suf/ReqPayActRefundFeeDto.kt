/*
 * Serializable TmoneyReqBody that carries a card type and card number, both required and
 * read-only.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqPayActRefundFeeDto(
    /**
     * 카드타입
     */
    val cardType: TmoneyCardType,
    /**
     * TMONEY CARD 번호
     */
    val tmcrNo:String

) : TmoneyReqBody
