package com.fenlera.v3.suf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when mndt_yn, stpl_cd or stpl_ver is absent. The other three fields become null.
 */
@Serializable
data class Stpl(

    // 약관동의 여부 'Y': 필수 동의 'N': 선택 동의
    @SerialName("mndt_yn") val mndtYn: String,

    // 약관 코드 정보
    @SerialName("stpl_cd") val stplCd: String,

    // 약관 URL
    @SerialName("stpl_url") val stplUrl: String? = null,

    // 약관노출제목
    @SerialName(value = "stpl_exps_ttl_nm") val stplExpsTtlNm: String? = null,

    //약관버전
    @SerialName(value = "stpl_ver") val stplVer: String,

    //약관제목명
    @SerialName(value = "stpl_ttl_nm") val stplTtlNm: String? = null
)
