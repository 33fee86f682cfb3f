/*
 * Serializable holder of three strings and one Int, keyed by property names.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ReqEnableCheckTopupPlate(
    val pltCardNo: String,
    val intgMbrsId: String,
    val pymMnsGrpCd: String,
    val bftrBal: Int
)
