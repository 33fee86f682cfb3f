/*
 * Holds one decoded monthly card history response for kotlinx.serialization: query fields plus a
 * list of transaction rows, each value nullable and defaulting to null so that absent keys still
 * decode.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key rowCnt is read into totCnt, so renaming that property leaves the wire name
 * unchanged.
 */
@Serializable
data class GetClimateCardHistoryMonthDto(
    var recentMrkSeqs: List<Int>? = null,
    var mrkSeq: Int? = null,
    var useSttDt: String? = null,
    var useLtnDt: String? = null,
    var sum: String? = null,
    @SerialName("rowCnt") val totCnt: Int? = null,
    var list: List<ResultList>? = null,
) : TmoneyResBaseDto {

    /**
     * One transaction row, in which only the amount is numeric and the date is kept as a raw
     * string.
     */
    @Serializable
    data class ResultList(
        var trdNo: String? = null, // 거래번호
        var trdPt: String? = null, // 거래처
        var trdDtm: String? = null, // 거래일시
        var trdAmt: Int? = null,
    )
}
