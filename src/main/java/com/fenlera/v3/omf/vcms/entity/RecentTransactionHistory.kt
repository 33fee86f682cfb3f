package com.fenlera.v3.omf.vcms.entity

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so payloads missing any key still decode; amount and balance stay
 * unparsed strings.
 */
@Serializable
data class RecentTransactionHistory(
    val cardReferenceId: String? = null, // 카드 참조 ID
    val transactionType: String? = null, // 거래 유형
    val transactionCode: String? = null, // 거래 코드
    val transferType: String? = null, // 환승 유형
    val transferVehicleCode: String? = null, // 환승 차량 코드
    val stationCode: String? = null, // 역 코드
    val amount: String? = null, // 금액
    val balance: String? = null, // 잔액
    val transactionCounter: String? = null, // 거래 카운터
    val transactionDateTime: String? = null, // 거래 일시
    val stan: String? = null,
    val trqc: String? = null,
    val trpc: String? = null,
)
