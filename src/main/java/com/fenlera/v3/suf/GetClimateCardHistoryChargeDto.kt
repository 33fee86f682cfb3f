package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * list defaults to null, so a response without the key decodes rather than failing.
 */
@Serializable
data class GetClimateCardHistoryChargeDto(
    var list: List<ResultList>? = null
) : TmoneyResBaseDto {

    /**
     * Amounts and timestamps stay strings; any absent field decodes to null.
     */
    @Serializable
    data class ResultList(
        var trdNo: String? = null,              // 거래번호 / 내역번호
        var trdTypCd: String? = null,           // 거래구분
        var trdDtm: String? = null,             // 거래일시
        var trdAmt: String? = null,             // 거래금액
        var acntNo: String? = null,             // 계좌번호
        var ryCompleteDtm: String? = null,      // 완료 일시
        var rySvcUtam: String? = null,          // 환급 수수료
        var ryAcntDpstAat: String? = null       // 환급 계좌 입금 금액
    )
}
