/*
 * Serializable holder of a single string, encoded under its property name.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ReqReadUnconfirmedTransCount(
    val tmcrNo: String,
)
