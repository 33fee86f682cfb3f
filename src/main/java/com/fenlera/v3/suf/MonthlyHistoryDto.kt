/*
 * Serializable response model for a monthly history query, holding a total count read from the
 * JSON key "rowCnt" and an optional list of detail entries.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MonthlyHistoryDto(
    @SerialName("rowCnt") val totCnt: Int? = null,
    val list: List<MonthlyHistoryDetail>? = null,
) : TmoneyResBaseDto {
    /**
     * Every field defaults to null, so keys missing from the JSON decode as null instead of
     * failing.
     */
    @Serializable
    data class MonthlyHistoryDetail(
        var dateTime: String? = null,
        var usePlace: String? = null,
        var cardTrdSno: String? = null,
        var amount: Int? = null,
        var historyType: MonthlyHistoryType? = null,
        var usePlaceType: UseTargetType? = null,
        var transType: TmoneyTransType? = null,
    )
}
