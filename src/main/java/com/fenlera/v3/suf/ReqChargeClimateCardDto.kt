package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * 기후동행카드 충전
 * @param chgAmt 충전금액
 * @param dcvCardType 기후동행카드구분
 * @param svcDvsType 서비스구분
 * @param discountType 기후동행카드 종류
 * @param startDate 시작일자 (YYYYMMDD)
 * @param useTermDvsCd 이용기간구분코드
 */
@Serializable
data class ReqChargeClimateCardDto(
    val tmcrNo: String? = null,
    val cardType: TmoneyCardType? = null,

    val chgAmt: Int? = null,
    val dcvCardType: String? = null,
    val svcDvsType: String? = null,
    val discountType: String? = null,
    val startDate: String? = null,
    val useTermDvsCd: String? = null
): TmoneyReqBody
