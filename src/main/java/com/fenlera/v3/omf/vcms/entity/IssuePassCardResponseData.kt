/*
 * Holds the response to a pass card issue request, with most values kept as strings and extra data
 * in one nested object, for kotlinx.serialization.
 */
package com.fenlera.v3.omf.vcms.entity

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any field is missing.
 */
@Serializable
data class IssuePassCardResponseData(
    val transactionType: String,
    val transactionCode: String,
    val requestDateTime: String,

    /** AFC 카드 중지 전 발행건수 */
    val previousCount: String,
    /** AFC 카드 발행건수(차감 후 발행건수) */
    val count: String,
    val cardType: String,

    val dissPass: String,
    val dexpPass: String,
    val transactionCounter: String,
    val stan: String,
    val trpc: String,

    val additionalData: TransactionAdditionalData,
)
