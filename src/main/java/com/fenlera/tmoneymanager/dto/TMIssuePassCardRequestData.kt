package com.fenlera.tmoneymanager.dto

import com.fenlera.tmoneymanager.TMTransactionType
import kotlinx.serialization.Serializable

/**
 * TMoney 정기권 발행 요청 거래 요청 데이터
 */
@Serializable
data class TMIssuePassCardRequestData(
    /**
     * 거래구분
     */
    var transactionType: TMTransactionType,

    /**
     * 거래코드
     */
    var transactionCode: String,

    /**
     * 결재금액
     */
    var amount: String,

    /**
     * 정기권 정보(선택)
     */
    var passInfoParam: TMPassInfoParam?,

    /**
     * 요청일시
     */
    var requestDateTime: String,

    /**
     * 거래일련번호(STAN)
     */
    var stan: String,

    /**
     * 거래고유번호(TRQC)
     */
    var trqc: String
)
