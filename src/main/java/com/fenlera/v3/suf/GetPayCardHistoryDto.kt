/*
 * Models a serialized response: a total count read from the JSON key "rowCnt", a sum, and an
 * optional entry list, each falling back to 0 or null when absent.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 페이 카드 거래 내역 조회 응답
 */
@Serializable
data class GetPayCardHistoryDto(
    @SerialName("rowCnt")
    var totCnt: Int? = 0,
    var sum: Int? = 0,
    val list: List<ResultList>? = null,
) : TmoneyResBaseDto {

    /**
     * Each entry holds all five fields, including the amount, as nullable strings that default to
     * null.
     */
    @Serializable
    data class ResultList(
        var trdNo: String? = null,
        var trdPt: String? = null,
        var trdDtm: String? = null,
        var trdAmt: String? = null,
        var trdDvsCd: String? = null
    )
}
