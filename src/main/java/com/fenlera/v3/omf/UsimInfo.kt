/*
 * Serializable holder of three optional strings; each defaults to null when omitted.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

@Serializable
data class UsimInfo constructor(
    val imei: String? = null,
    val subscriberId: String? = null,
    val uicc: String? = null,
)
