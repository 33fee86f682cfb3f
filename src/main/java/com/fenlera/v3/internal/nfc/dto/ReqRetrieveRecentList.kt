/*
 * Serializable string plus string array; the generated equals compares the array by reference.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ReqRetrieveRecentList(
    val reqTyp: String,
    val chipDta: Array<String>,
)
