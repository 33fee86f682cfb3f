/*
 * Carries one card transaction record for kotlinx serialization, keeping every value, amounts and
 * date-time included, as an unparsed string.
 */
package com.fenlera.tmoneymanager.dto

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding accepts input that is missing any key.
 */
@Serializable
data class TMRecentTransactionHistory(
    val cardReferenceId: String? = null,
    val transactionType: String? = null,
    val transactionCode: String? = null,
    val transferType: String? = null,
    val transferVehicleCode: String? = null,
    val stationCode: String? = null,
    val amount: String? = null,
    val balance: String? = null,
    val transactionCounter: String? = null,
    val transactionDateTime: String? = null,
    val stan: String? = null,
    val trqc: String? = null,
    val trpc: String? = null
)
