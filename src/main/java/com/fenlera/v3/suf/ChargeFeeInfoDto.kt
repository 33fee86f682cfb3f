/*
 * Serializable response describing one service's charge fee rule, with fees and charge limits kept
 * as strings.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be omitted in decoded input; the others must be present.
 */
@Serializable
data class ChargeFeeInfoDto(
    val svcNm: String, // 서비스명
    val pymMnsTypCd: String? = null,
    val fxrtFamtDvsCd: String, // 구분코드
    val fee: String, // 수수료
    val minFee: String? = null, // 최소수수료
    val minChg: String? = null, // 최소충전
    val maxChg: String? = null, // 최대충전

    ) : TmoneyResBaseDto {
}
