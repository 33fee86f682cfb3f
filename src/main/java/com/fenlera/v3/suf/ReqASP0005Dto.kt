/*
 * Serializable request body for ASP0005, sent as a TmoneyReqBody; sdkVer and serverType must be
 * passed even when null, while partnerVer defaults to null.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqASP0005Dto(
    val prsnAuthCiVal: String,
    val privateKeyNo: String,
    var symmetricKey: String,
    val sdkVer: String?,
    val partnerVer: String? = null,
    val serverType: String?,
): TmoneyReqBody
