/*
 * Serializable data class holding two Strings; its equality and copy cover both fields.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReqTopupWithNfcBalance(
    val uLoadRst: String,
    val bltrTrdNo: String
)
{
    companion object
}
