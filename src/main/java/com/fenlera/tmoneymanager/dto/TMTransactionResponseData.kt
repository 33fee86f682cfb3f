/*
 * Carries one transaction response as plain strings, covering the type, code, amount, timestamp,
 * stan, balances and counter, plus a nested additional-data object. The custom toString prints
 * every field.
 */
package com.fenlera.tmoneymanager.dto

import kotlinx.serialization.Serializable

/**
 * Every constructor property lacks a default, so kotlinx.serialization treats each key as
 * required. Amounts and balances stay strings, and nothing here parses them.
 */
@Serializable
data class TMTransactionResponseData(
    val transactionType: String,
    val transactionCode: String,
    val amount: String,
    val requestDateTime: String,
    val stan: String,
    val previousBalance: String,
    val balance: String,
    val transactionCounter: String,
    val trpc: String,
    val additionalData: TMTransactionAdditionalData,
) {

    // trpc follows transactionCounter directly, with no label of its own
    override fun toString(): String =
        "TMTransactionResponseData(transactionType=" + transactionType + ", transactionCode=" + transactionCode +
            ", amount=" + amount + ", requestDateTime=" + requestDateTime + ", stan=" + stan +
            ", previousBalance=" + previousBalance + ", balance=" + balance + ", transactionCounter=" +
            transactionCounter + "" + trpc + ", additionalData=" + additionalData + ")"
}
