/*
 * Decodes a response whose optional RESULT_LIST holds groups, each keyed by a code and carrying an
 * optional name and list of Stpl entries.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TermsListDto(
    @SerialName("RESULT_LIST")
    val result : ArrayList<Result>? = null
) : TmoneyResBaseDto {
    /**
     * Decoding fails if stpl_grp_cd is missing, since it is the only field without a default.
     */
    @Serializable
    data class Result(
        @SerialName("stpl_grp_cd")
        val stplGrpCd : String,
        @SerialName("stpl_grp_nm")
        val stplGrpNm : String? = null,
        @SerialName("stpl_list")
        val stplList : ArrayList<Stpl>? = null,
    )
}
