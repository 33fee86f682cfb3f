/*
 * Holds one payment transaction's details, keyed by its transaction type, in a form
 * kotlinx.serialization can encode and decode.
 */
package com.fenlera.tmoneymanager.dto

import com.fenlera.tmoneymanager.TMTransactionType
import kotlinx.serialization.Serializable

/**
 * Every field except the type is a plain string, so any parsing or number formatting happens
 * outside this class.
 */
@Serializable
data class TMPaymentRecord(
    val transactionType: TMTransactionType,
    val transactionCode: String,
    val transactionDateTime: String,
    val transactionCounter: String,
    val amount: String,
    val getBalance: String,
    val trqc: String,
    val trpc: String,
    val stan: String
)
