/*
 * Serializable TmoneyReqBody carrying nullable tmcrNo and amount, both strings.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqTopupHcePayDto (
    val tmcrNo: String?,
    val amount: String?

) : TmoneyReqBody
