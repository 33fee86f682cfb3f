/*
 * Serializable request body with nullable size and lastNo, both required, though either may be
 * null.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqGetClimateCardHistoryChargeDto(
    val size: Int?,
    val lastNo: String?,
): TmoneyReqBody
