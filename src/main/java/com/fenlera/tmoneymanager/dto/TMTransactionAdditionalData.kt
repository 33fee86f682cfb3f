/*
 * Serializable samId and samNt strings, both required when decoding since neither has a default.
 */
package com.fenlera.tmoneymanager.dto

import kotlinx.serialization.Serializable

@Serializable
data class TMTransactionAdditionalData(
    val samId: String,
    val samNt: String
)
