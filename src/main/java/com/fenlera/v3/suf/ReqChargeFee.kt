package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * 결제대행사 수수료 조회 요청
 * @param pymMnsGrpCd 결제수단그룹
 */
@Serializable
data class ReqChargeFee(
    val pymMnsGrpCd: String
): TmoneyReqBody
