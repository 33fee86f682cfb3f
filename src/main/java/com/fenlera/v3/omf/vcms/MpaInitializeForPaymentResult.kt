package com.fenlera.v3.omf.vcms

import kotlinx.serialization.Serializable

/**
 * `TmoneyMpaInitializeForPayment` 성공 응답을 처리하기 위한 클래스
 * @property balance 카드 잔액
 */
@Serializable
data class MpaInitializeForPaymentResult(
    val balance: String? = null
) : MpaResult()
