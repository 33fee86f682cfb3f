/*
 * Serializable response type implementing TmoneyResBaseDto; each of its seven properties is
 * nullable and defaults to null, so keys missing from the input decode as null.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ClimateCardWebViewDto(
    val isIssueRequired: Boolean? = null,
    val chgAmt: Int? = null,
    val dcvCardType: String? = null,
    val svcDvsType: String? = null,
    val discountType: String? = null,
    val startDate: String? = null,
    val useTermDvsCd: String? = null
) : TmoneyResBaseDto
