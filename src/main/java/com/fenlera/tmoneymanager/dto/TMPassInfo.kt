package com.fenlera.tmoneymanager.dto

import kotlinx.serialization.Serializable

/**
 * Counts and dates are kept as strings; absent keys decode to null.
 */
@Serializable
data class TMPassInfo(
    val cardType: String? = null,
    val startDate: String? = null,
    val expiryDate: String? = null,
    val remainingPassCount: String? = null,
    val maxPassCount: String? = null,
    val discountPass: String? = null,
    val serviceCodePass: String? = null,
)
