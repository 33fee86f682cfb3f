package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Top-up paid by the registered (postpaid) card, so unlike ReqTopupEasyDto it names no payment
 * method.
 */
@Serializable
data class ReqTopupCardDto(
    // 카드 유형
    val cardType: TmoneyCardType,
    /** 티머니 카드 번호 */
    val tmcrNo: String? = null,
    /** 충전요청금액 */
    val reqAmt: Int,
) : TmoneyReqBody
