package com.fenlera.tmoneymanager.dto

import kotlinx.serialization.Serializable

/**
 * Every field is a nullable String defaulting to null, so decoding succeeds when any key is
 * absent. Amounts, balance, counter and date-time stay unparsed text, so callers must convert and
 * null-check them.
 */
@Serializable
data class TMTransactionHistory(
    val cardReferenceId: String? = null,        // 카드 참조 ID
    val transactionType: String? = null,        // 거래 유형
    val transactionCode: String? = null,        // 거래 코드
    val transferType: String? = null,           // 교통수단유형
    val transferVehicleCode: String? = null,    // 교통수단코드
    val stationCode: String? = null,            // 정류장코드
    val amount: String? = null,                 // 거래 금액
    val balance: String? = null,                // 잔액
    val transactionCounter: String? = null,     // 거래 차수
    val transactionDateTime: String? = null,    // 거래 일시
    val stan: String? = null,                   // STAN 값
    val trqc: String? = null,                   // TRQC 값
    val trpc: String? = null,                   // TRPC 값
    val transferVehicleType: String? = null,    // 교통수단 유형
    val transferVehicleName: String? = null,    // 교통수단 이름
    val merchantName: String? = null,           // 거래처 이름
    val stationName: String? = null,            // 정류장 이름
)
