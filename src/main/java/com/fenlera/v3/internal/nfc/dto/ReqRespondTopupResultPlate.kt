/*
 * Serializable holder of three strings, each keyed by its property name.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ReqRespondTopupResultPlate(
    val loadRst: String,
    val chgTrdNo: String,
    val pltCardNo: String,
)
