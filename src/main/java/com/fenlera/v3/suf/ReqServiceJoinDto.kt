/*
 * Carries birth year, sex and area as a serializable request body.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqServiceJoinDto(
    val birthYear: String,
    /** 성별 */
    val sex: String,
    /** 지역 */
    val area: String
) : TmoneyReqBody
