/*
 * Serializable request body carrying only the mbrMngNo string, usable wherever a TmoneyReqBody is
 * expected.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
internal data class ReqTerminatedAffiliateDto(
    val mbrMngNo: String
) : TmoneyReqBody
