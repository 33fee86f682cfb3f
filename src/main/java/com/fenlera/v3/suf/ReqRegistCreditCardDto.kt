package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * 신용체크 카드 등록을 위한 요청 객체
 * @property privateKeyNo String 개인화키 번호
 * @property cardType TmoneyCardType 카드 타입
 * @property serviceType ServiceType 카드등록 서비스 타입
 * @property tmcrNo String 티머니카드 번호
 * @property paymethodVal String 결제수단 값
 * @property crdtChecPntDvsCd String 신용체크포인트 적용 구분코드
 * @property crdtChecCd String 신용체크 구분코드
 */
@Serializable
data class ReqRegistCreditCardDto(
    var privateKeyNo: String,
    val cardType: TmoneyCardType,
    val serviceType: ServiceType,
    val tmcrNo: String,
    var paymethodVal: String,
    val crdtChecPntDvsCd: String,
    val crdtChecCd: String
): TmoneyReqBody
