/*
 * Serializable response carrying a result count and an optional list of affiliate setting entries,
 * typed as a TmoneyResBaseDto.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * 제휴기반 정보 조회 DTO
 */
@Serializable
data class FetchAffiliateInfoDto(
    var RESULT_LIST_CNT: Int = 0,
    var RESULT_LIST: List<ResltData>? = null
) : TmoneyResBaseDto {

    /**
     * One entry pairs a setting type code with its value; both default to null when absent.
     */
    @Serializable
    data class ResltData(
        var aflt_stup_dvs_cd: String? = null, //제휴설정구분코드
        var aflt_stup_val: String? = null //제휴설정값
    )
}
