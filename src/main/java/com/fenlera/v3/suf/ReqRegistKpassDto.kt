package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * K-Pass 요청 객체
 * @property tmcrNo String 티머니카드 번호
 * @property reqDvsCd KpassStatus K-Pass 요청 구분
 */
@Serializable
data class ReqRegistKpassDto(
    val tmcrNo: String,
    val reqDvsCd: KpassStatus
): TmoneyReqBody
