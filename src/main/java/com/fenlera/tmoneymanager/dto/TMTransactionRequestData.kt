/*
 * Carries one transaction request's fields as mutable, serializable values, with additional data
 * optional and null unless supplied.
 */
package com.fenlera.tmoneymanager.dto

import com.fenlera.tmoneymanager.TMTransactionType

import kotlinx.serialization.Serializable

/**
 * The default lets decoded input omit additionalData.
 */
@Serializable
data class TMTransactionRequestData(
    var transactionType: TMTransactionType,
    var transactionCode: String,
    var amount: String,
    var requestDateTime: String,
    var stan: String,
    var trqc: String,
    var additionalData: TMTransactionAdditionalData? = null
)
