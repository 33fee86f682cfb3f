/*
 * Serializable response wrapping bank rows; a missing acntBnkList decodes as empty.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class BankListDto(
    val acntBnkList: List<BankRowDto> = emptyList()
): TmoneyResBaseDto
