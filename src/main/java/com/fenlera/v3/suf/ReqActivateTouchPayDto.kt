package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * 터치페이 활성화 요청 DTO
 *
 * @property cardType 카드 타입
 * @property tmcrNo 카드 번호
 * @property resultScheme 처리 결과를 수신할 콜백 스킴
 */
@Serializable
data class ReqActivateTouchPayDto(
    /**
     * 카드 타입
     */
    val cardType: TmoneyCardType,
    /**
     * 카드 번호
     */
    val tmcrNo: String? = null,
    /**
     * 처리 결과를 수신할 콜백 스킴
     */
    val resultScheme: String? = null,
) : TmoneyReqBody
