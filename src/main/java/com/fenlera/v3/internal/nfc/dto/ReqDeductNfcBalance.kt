/*
 * Holds an Int reqAmt and three String fields for kotlinx.serialization encoding.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ReqDeductNfcBalance (
    val reqAmt: Int,
    val iuLoadRst: String,
    val slctRst: String,
    val sndrCardNo: String,
)
