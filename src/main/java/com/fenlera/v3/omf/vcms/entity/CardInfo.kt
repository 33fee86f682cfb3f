package com.fenlera.v3.omf.vcms.entity

import com.fenlera.v3.omf.vcms.CardState
import com.fenlera.v3.omf.vcms.PaymentMode
import com.fenlera.v3.omf.vcms.ProductType
import kotlinx.serialization.Serializable

/**
 * 카드 정보
 */
@Serializable
data class CardInfo(
    val cardReferenceId: String? = null,
    val cardId: String? = null,
    val cardState: CardState? = null,
    val updateDateTime: String? = null,
    val balance: String? = null,
    val cardType: String? = null,
    val userCode: String? = null,
    val disrate: String? = null,
    val cardCvc: String? = null,
    val centerId: String? = null,
    val cardAlias: String? = null,
    val productId: String? = null,
    val productType: ProductType? = null,
    val nfcPaymentMode: PaymentMode? = null,
    val isDefaultPaymentCard: Boolean? = null,
    val paymentRecordList: List<PaymentRecord>? = null,
    val transRecordList: List<String>? = null,
    val passInfo: PassInfo? = null,
    val isClimateCard: Boolean? = null
)
