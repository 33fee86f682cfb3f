/*
 * Serializable response; decoding needs all three non-null string fields.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class MembershipDto (
    val code: String,
    val cardNumber: String,
    val validDate: String
): TmoneyResBaseDto
