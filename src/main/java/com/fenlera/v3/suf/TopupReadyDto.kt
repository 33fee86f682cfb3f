/*
 * Serializable response with three required strings and an optional addPymInf that defaults to
 * null when absent.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class TopupReadyDto(
    val chgTrdNo: String,
    val pymTkn: String,
    val addPymInf: String?=null,
    val pymUrl: String,
): TmoneyResBaseDto
