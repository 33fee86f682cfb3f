/*
 * Serializable request body pairing a fixed privateKeyNo with a reassignable prsnAuthCiVal string.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqUserAuthenticationDto(
    val privateKeyNo: String,
    var prsnAuthCiVal: String
)  : TmoneyReqBody
