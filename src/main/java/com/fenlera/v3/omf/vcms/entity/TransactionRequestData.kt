/*
 * Bundles a payment's type, code, amount, request time, STAN and TRQC into one mutable,
 * serializable record.
 */
package com.fenlera.v3.omf.vcms.entity

import com.fenlera.v3.omf.vcms.TransactionType

import kotlinx.serialization.Serializable

@Serializable
data class TransactionRequestData(
    var transactionType: TransactionType,   // 결제타입
    var transactionCode: String,            // 결제코드
    var amount: String,                     // 금액
    var requestDateTime: String,            // 요청일시
    var stan: String,                       // Request STAN
    var trqc: String,                       // TRQC
    var additionalData: TransactionAdditionalData? = null // 부가정보
)
