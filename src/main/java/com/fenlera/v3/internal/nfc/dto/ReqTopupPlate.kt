/*
 * Serializable data class of nine String fields, amounts included; the generated equality and copy
 * span all nine.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReqTopupPlate(
    val pymMnsTypCd: String,
    val chgAmt: String,
    val svcUtam: String,
    val pymAmt: String,
    val pymInf: String,
    val slctRst: String,
    val iLoadRst: String,
    val utamMnsCd: String,
    val pltCardNo: String
) {
    companion object
}
