/*
 * Carries one pass-card issuing response as plain string fields plus a nested additional-data
 * object, mapped by kotlinx.serialization. The overridden toString prints every field in
 * declaration order.
 */
package com.fenlera.tmoneymanager.dto

import kotlinx.serialization.Serializable

/**
 * The serialization plugin needs a serializer for every property type, so
 * TMTransactionAdditionalData must also be serializable for this class to compile.
 */
@Serializable
data class TMIssuePassCardResponseData (
    val transactionType : String,       // 전문종류
    val transactionCode : String,       // 거래구분코드
    val requestDateTime : String,       // 발급일자/시간
    val previousCount : String,         // 상품셋팅전 숫자값
    val count : String,                 // 상품셋팅후 숫자값
    val cardType : String,              // 카드종류
    val dissPass : String,
    val dexpPass : String,
    val transactionCounter : String,    // 거래고유카운터
    val stan : String,
    val trpc : String,
    val additionalData : TMTransactionAdditionalData    // 추가사용데이타
) {
    /**
     * Overrides the data-class toString with the same "Name(field=value, ...)" shape. Each value
     * is printed as stored, and additionalData uses its own toString.
     */
    override fun toString(): String {
        return "TMIssuePassCardResponseData(" +
                "transactionType=$transactionType, " +
                "transactionCode=$transactionCode, " +
                "requestDateTime=$requestDateTime, " +
                "previousCount=$previousCount, " +
                "count=$count, " +
                "cardType=$cardType, " +
                "dissPass=$dissPass, " +
                "dexpPass=$dexpPass, " +
                "transactionCounter=$transactionCounter, " +
                "stan=$stan, " +
                "trpc=$trpc, " +
                "additionalData=$additionalData" +
                ")"
    }
}
