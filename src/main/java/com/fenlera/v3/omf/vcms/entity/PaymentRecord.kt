/*
 * Holds one payment transaction's type, code, time, counter, amount, balance and other fields as a
 * serializable value.
 */
package com.fenlera.v3.omf.vcms.entity

import com.fenlera.v3.omf.vcms.TransactionType
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that omits any key still decodes.
 */
@Serializable
data class PaymentRecord(
    val transactionType: TransactionType? = null,
    val transactionCode: String? = null,
    val transactionDateTime: String? = null,
    val transactionCounter: String? = null,
    val amount: String? = null,
    val balance: String? = null,
    val trqc: String? = null,
    val trpc: String? = null,
    val stan: String? = null
)
