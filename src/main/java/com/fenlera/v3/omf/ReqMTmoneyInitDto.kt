/*
 * Serializable init request body; only partnerVer may be omitted, defaulting to null.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

@Serializable
data class ReqMTmoneyInitDto(
    val mbrMngNo: String,
    val sdkVer: String?,
    val partnerVer: String? = null,
    val serverType: String?
) : MTmoneyReqBody
