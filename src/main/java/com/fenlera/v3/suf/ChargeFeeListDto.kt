/*
 * Serializable holder for an optional list of fee entries, which is null when the field is absent.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ChargeFeeListDto(
    val payList: List<ChargeFeeInfoDto>? = null,
): TmoneyResBaseDto
