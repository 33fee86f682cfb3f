package com.fenlera.v3.omf.vcms.entity

import com.fenlera.v3.omf.vcms.TransactionType
import kotlinx.serialization.Serializable

/**
 * 패스카드 발급 요청 데이터 모델
 */
@Serializable
data class IssuePassCardRequestData(
    var transactionType: TransactionType,
    var transactionCode: String,
    var amount: String,
    var passInfoParam: PassInfoParam?=null,
    var requestDateTime: String,
    var stan: String,
    var trqc: String,
)
