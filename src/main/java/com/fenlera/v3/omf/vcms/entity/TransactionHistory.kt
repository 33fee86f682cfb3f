/*
 * Holds one transaction history record as a serializable data class whose seventeen fields are all
 * optional strings, so numbers such as amount and balance stay as text.
 */
package com.fenlera.v3.omf.vcms.entity

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding with kotlinx.serialization still succeeds when any key
 * is missing.
 */
@Serializable
data class TransactionHistory(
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
    val trpc: String? = null,
    val transferVehicleType: String? = null,
    val transferVehicleName: String? = null,
    val merchantName: String? = null,
    val stationName: String? = null,
)
