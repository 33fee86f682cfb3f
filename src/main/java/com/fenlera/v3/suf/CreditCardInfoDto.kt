package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/** 카드정보  */
@Serializable
data class CreditCardInfoDto(
    /** 카드 이름 */
    var name: String? = null,
    /** 카드 코드  */
    var code: String,
    /** 카드 구분 */
    var gubun: String? = null,
    /** 수수료 */
    var fee: String? = null,
    /** 한도 */
    var limit: ArrayList<String>? = null,
    /** 신용카드 여부 */
    var isCredit: Boolean = false,
    var superCode: String? = null,
) : TmoneyResBaseDto {

    /** 첫 번째 한도 값을 정수로, 없거나 숫자가 아니면 -1 */
    val limitInt: Int get() = limit?.firstOrNull()?.toIntOrNull()?: -1
}
