package com.fenlera.v3.omf

import com.fenlera.v3.suf.ReqStplGrp
import kotlinx.serialization.Serializable

/**
 * Fields without defaults, including nullable sdkVer and serverType, must be present when decoded.
 */
@Serializable
data class ReqMJoinTmoneyDto (
    var prsnAuthCiVal: String,      // 개인인증 연계정보
    var prsnLgrpCiVal: String? = null,     // 연계정보
    var stpGrpList: MutableList<ReqStplGrp>,            // 약관동의 리스트

    val sdkVer: String?,             // SDK 버전
    val partnerVer: String? = null,           // 서비스사 API 버전
    val serverType: String?          // 서버 환경 구분
    ):MTmoneyReqBody
