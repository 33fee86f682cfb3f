package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

/**
 * Request body sent as an MTmoneyReqBody. Only loopLstInfo has a default (null), so callers may
 * leave out the card list, but every other field must be passed, even when null.
 */
@Serializable
data class ReqSetManagerInfoDto(
    val mbrMngNo: String?,
    val tmpyMbrsSno: String?,
    var sessionID: String?,
    var appInstanceID: String?,
    var tknVal: String?,
    var deviceId: String?,
    var mftcYn: String?, //제조사 설정 N
    var loopLstInfo: List<CardInfoList>? = null,
) : MTmoneyReqBody {
    /**
     * Every property defaults to null, so a card entry decodes even when the payload leaves out
     * any of its fields.
     */
    @Serializable
    data class CardInfoList(
        var tmcrNo: String? = null, //티머니 카드 번호
        var virtCardRfrnId: String? = null, //가상카드참조 ID
        var ppyElwlDvsCd: String? = null,
        var orgNm: String? = null, //기관명
        var balance: String? = null, //잔액
        var orgType: String? = null,
        var orgMaskNo: String? = null, //기관 번호
        var elwlPrdCd: String? = null, //정선 코드
        var rprnElwlYn: String? = null, //정선 여부
        var atcgYn: String? = null, //자동충전여부
        var atcgCtAmt: String? = null, //자동충전 비율
        var chgAmt: String? = null, //충전금액
        var useYn: String? = null, //사용유무
        var cardSvcStaCd: String? = null,
        var climateCardSvcStaDtm: String? = null, //기후동행 명이용일자
        var climateCardPrdName: String? = null, //기후동행 기간명
        var climateCardSvcName: String? = null //기후동행 기간이용
    )
}
