/*
 * Nullable fields mrkSeq, size and lastNo, serializable with kotlinx, forming a TmoneyReqBody.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqGetClimateCardHistoryMonthDto (
    val mrkSeq: Int?,

    val size       : Int?,
    val lastNo     : String?

):TmoneyReqBody
