/*
 * Adapts a MonthlyHistoryDto callback to an untyped one. Failures pass through unchanged, and a
 * success payload is cast to GetPayCardHistoryDto and mapped entry by entry into
 * MonthlyHistoryDto.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.GetPayCardHistoryDto
import com.fenlera.v3.suf.MonthlyHistoryDto
import com.fenlera.v3.suf.MonthlyHistoryType
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyTransType
import com.fenlera.v3.suf.UseTargetType

class MonthlyHistoryCallback(private val callback: TmoneyCallback<MonthlyHistoryDto>) : TmoneyCallback<Any?> {
    override fun onFailed(err: ErrorList) {
        callback.onFailed(err)
    }

    override fun onSuccess(d: Any?) {
        // A null payload or a null list still reports success, with an empty list; a non-null
        // payload of another type throws ClassCastException.
        val result = (d as GetPayCardHistoryDto?)?.let { data ->
            MonthlyHistoryDto(data.totCnt, list = data.list?.map {
                MonthlyHistoryDto.MonthlyHistoryDetail(
                    dateTime = it.trdDtm,
                    usePlace = it.trdPt,
                    cardTrdSno = it.trdNo,
                    amount = it.trdAmt?.toInt() ?: 0,
                    historyType = MonthlyHistoryType.All,
                    usePlaceType = UseTargetType.getUseTargetType(it.trdDvsCd),
                    transType = TmoneyTransType.UnKnown
                )
            } ?: listOf())
        } ?: MonthlyHistoryDto(null, list = listOf())
        return callback.onSuccess(result)
    }
}
