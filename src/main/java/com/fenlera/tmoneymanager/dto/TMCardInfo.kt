package com.fenlera.tmoneymanager.dto

import com.fenlera.tmoneymanager.TMCardState
import com.fenlera.tmoneymanager.TMPaymentMode
import com.fenlera.tmoneymanager.TMProductType
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so kotlinx.serialization treats each key as
 * optional and decodes a missing one to null. Callers must null-check everything, and balance is a
 * String that needs parsing before arithmetic.
 */
@Serializable
data class TMCardInfo(
    /** 카드 참조 아이디 */
    val cardReferenceId: String? = null,
    /** 카드를 식별하기 위한 아이디 */
    val cardId: String? = null,
    /** 카드 상태 */
    val cardState: TMCardState? = null,
    /** 갱신 일시 */
    val updateDateTime: String? = null,
    /** 지갑/카드 잔액 */
    val balance: String? = null,
    /** 카드 유형 */
    val cardType: String? = null,
    /** 사용자 코드 */
    val userCode: String? = null,
    val disrate: String? = null,
    /** 카드 CVC 정보 */
    val cardCvc: String? = null,
    val centerId: String? = null,
    /** 카드 별명 */
    val cardAlias: String? = null,
    /** 상품 정보 */
    val productId: String? = null,
    /** 상품 유형 */
    val productType: TMProductType? = null,
    /** 카드의 NFC 결제 수단 */
    val nfcPaymentMode: TMPaymentMode? = null,
    /** 기본 결제 카드 여부 */
    val isDefaultPaymentCard: Boolean? = null,
    /** 결제 기록 목록 */
    val paymentRecordList: List<TMPaymentRecord>? = null,
    /** 거래 기록 목록 */
    val transRecordList: List<String>? = null,
    /** 정기권 정보 */
    val passInfo: TMPassInfo? = null,
    val isClimateCard: Boolean? = null
) {
    /** The pass information under the name the screens read it by. */
    val passCardInfo: TMPassInfo? get() = passInfo
}
