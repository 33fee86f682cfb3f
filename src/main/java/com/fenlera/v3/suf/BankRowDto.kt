/*
 * Serializable bank row whose two nullable strings default to null when absent.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class BankRowDto(
    val bnkCd: String? = null,
    val bnkNm: String? = null
): TmoneyResBaseDto
