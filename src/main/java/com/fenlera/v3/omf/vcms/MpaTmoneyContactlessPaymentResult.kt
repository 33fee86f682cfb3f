/*
 * Carries one Tmoney contactless payment result as five strings plus a transaction type,
 * serializable through kotlinx.serialization.
 */
package com.fenlera.v3.omf.vcms

import kotlinx.serialization.Serializable

@Serializable
data class MpaTmoneyContactlessPaymentResult(
    val balance: String,
    val getTransactionAmount: String,
    val transactionDateTime: String,
    val transactionCounter: String,
    val getTransactionType: TransactionType,
    val transRecord: String
) {
    /**
     * Folds all six properties in declaration order, multiplying by 31 before each add, matching
     * the properties the data-class equals compares; Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = balance.hashCode()
        result = 31 * result + getTransactionAmount.hashCode()
        result = 31 * result + transactionDateTime.hashCode()
        result = 31 * result + transactionCounter.hashCode()
        result = 31 * result + getTransactionType.hashCode()
        result = 31 * result + transRecord.hashCode()
        return result
    }
}
