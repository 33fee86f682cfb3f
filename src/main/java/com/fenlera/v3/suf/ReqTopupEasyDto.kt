package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Only tmcrNo is optional; card type, payment method and all three amounts are required.
 */
@Serializable
data class ReqTopupEasyDto(
    // 카드 유형
    var cardType: TmoneyCardType,
    /**
     * 티머니 카드 번호
     */
    val tmcrNo: String? = null,

    /** 결제수단유형 */
    val payMethodType: String,

    /** 결제수단값 */
    val payMethodVal: String,

    /** 충전요청금액 */
    val reqAmt: Int,

    /** 결재요청금액 */
    val svcUtam: Int,

    /** 결제금액 */
    val pymAmt: Int

) : TmoneyReqBody {

}
