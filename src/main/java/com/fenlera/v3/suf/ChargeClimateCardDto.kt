package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still succeeds when a key is absent; atcgLmtRestAmt
 * and regiFee are strings, unlike balance and chgAmt.
 */
@Serializable
data class ChargeClimateCardDto(
    val atcgLmtRestAmt: String? = null, // 누적 잔여한도
    val balance: Int? = null, // 교통카드 잔액
    val cardType: TmoneyCardType? = null, // 교통카드 종류
    val chgAmt: Int? = null, // 충전가능 금액
    val defaultCpYn: Boolean? = null, // 기본 충전여부
    val discountYn: Boolean? = null, // 할인구분
    val mappingCiYn: Boolean? = null, // 실명인증여부
    val paidDvsCd: String? = null, // 충전금 구분코드
    val regiCrcmCd: String? = null, // 등록처 코드
    val regiCrdtChecDvsCd: String? = null, // 등록처 신용체크 구분코드
    val regiFee: String? = null, // 등록수수료
    val svcStaCd: String? = null, // 서비스 상태코드
    val climateCardSvcSttDtm: String? = null, // 서비스 시작 일시
    val tmcrNo: String? = null // 교통카드번호
) : TmoneyResBaseDto
