package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Plate card top-up paid by the registered credit card: the amount to load and the fee.
 */
@Serializable
data class ReqTopupCreditCardDto(
    /** 충전요청금액 */
    val reqAmt: Int,
    /** 수수료 */
    val fee: Int,
) : TmoneyReqBody
