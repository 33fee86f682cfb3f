package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * ASP0016 요청 DTO
 *
 * @property mbrMngNo 회원 관리번호
 * @property sdkVer SDK 버전
 * @property partnerVer 제휴사 버전 (기본값: null)
 * @property serverType 서버 타입
 */
@Serializable
data class ReqASP0016Dto(
    val mbrMngNo: String?,
    val sdkVer: String?,
    val partnerVer: String? = null,
    val serverType: String?,
) : TmoneyReqBody
