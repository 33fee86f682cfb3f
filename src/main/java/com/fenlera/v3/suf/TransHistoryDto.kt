/*
 * A serializable history entry implementing TmoneyResBaseDto.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Decoding requires dateTime and transType; amount may be omitted.
 */
@Serializable
data class TransHistoryDto(
    val dateTime: String,
    val amount: Int? = null,
    val transType: TmoneyTransType
): TmoneyResBaseDto
