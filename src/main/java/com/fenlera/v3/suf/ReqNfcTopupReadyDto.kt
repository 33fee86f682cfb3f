/*
 * Serializable TmoneyReqBody holding a payment method code, the charge, service and payment
 * amounts as integers, and a plate card number.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Only retAppScheme is optional, defaulting to null.
 */
@Serializable
data class ReqNfcTopupReadyDto(
    val pymMnsTypCd: String,                    // 결제수단유형코드
    val chgAmt: Int,                            // 충전금액
    val svcUtam: Int,                           // 서비스이용금액
    val pymAmt: Int,                            // 결제금액
    val plateCardNo: String,                    // 번호판정산카드번호
    val retAppScheme: String? = null            // 운영앱뒤로가기 딥링크 URL
) : TmoneyReqBody
