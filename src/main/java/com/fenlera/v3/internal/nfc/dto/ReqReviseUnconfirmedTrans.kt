/*
 * Two strings and a string array; the data-class equals compares the array by reference.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ReqReviseUnconfirmedTrans(
    val tmcrNo: String,
    val slctRst: String,
    val purseRst: Array<String>
)
