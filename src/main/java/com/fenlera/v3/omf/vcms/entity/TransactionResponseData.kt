/*
 * Carries one transaction's response fields as nullable strings plus a nested additional-data
 * object, encodable and decodable with kotlinx.serialization.
 */
package com.fenlera.v3.omf.vcms.entity

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that omits any field; amount and
 * balance stay unparsed strings.
 */
@Serializable
data class TransactionResponseData(
    val transactionType: String? = null,
    val transactionCode: String? = null,
    val amount: String? = null,
    val requestDateTime: String? = null,
    val stan: String? = null,
    val previousBalance: String? = null,
    val balance: String? = null,
    val transactionCounter: String? = null,
    val trpc: String? = null,
    val additionalData: TransactionAdditionalData? = null,
)
