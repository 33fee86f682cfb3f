/*
 * Serializable response holding tmcrNo plus required before and after integer balances.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class BalanceDto(
    val tmcrNo: String,
    val beforeBalance: Int,
    val afterBalance: Int
): TmoneyResBaseDto
