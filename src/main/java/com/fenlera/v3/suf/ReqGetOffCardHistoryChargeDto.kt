/*
 * Serializable TmoneyReqBody holding three nullable values: reqDate, size and lastTrdDtm.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqGetOffCardHistoryChargeDto(
    val reqDate: String?,
    val size: Int?,
    val lastTrdDtm: String?
): TmoneyReqBody
