/*
 * Serializable TmoneyReqBody carrying one nullable string, mbrMngNo.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqJoinAffiliateDto(
    val mbrMngNo: String?
): TmoneyReqBody
