/*
 * Holds a kotlinx-serializable response whose optional list carries charge-history rows, each with
 * nullable string fields; it implements TmoneyResBaseDto.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class GetOffCardHistoryChargeDto(
    val list: List<ResultList>? = null,
) : TmoneyResBaseDto {
    /**
     * Every property has a null default, so kotlinx.serialization treats each as optional and
     * decodes rows that omit keys.
     */
    @Serializable
    data class ResultList(

         // 거래SEQ
         var trdNo: String? = null,
         // 거래구분코드
         var trdTypCd: String? = null,
         // 거래일시
         var trdDtm: String? = null,
         // 거래금액
         var trdAmt: String? = null,
         // 결제수단명
         var pymTypNm: String? = null,
         // 결제수단그룹코드
         var pymMnsGrpCd: String? = null
    )
}
