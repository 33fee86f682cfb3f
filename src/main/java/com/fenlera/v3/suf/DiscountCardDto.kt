/*
 * Holds two required strings for decoding as a TmoneyResBaseDto response.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class DiscountCardDto (
    val tmcrNo: String,
    val userCode: String
) : TmoneyResBaseDto
