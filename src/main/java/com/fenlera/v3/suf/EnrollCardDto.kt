/*
 * Serializable response type holding a mutable cardType and a fixed tmcrNo string.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class EnrollCardDto(
    var cardType: TmoneyCardType,
    val tmcrNo: String,
): TmoneyResBaseDto
