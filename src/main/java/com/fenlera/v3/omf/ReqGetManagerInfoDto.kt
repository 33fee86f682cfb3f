/*
 * Serializable MTmoneyReqBody holding a single nullable mbrMngNo, which has no default value.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

@Serializable
data class ReqGetManagerInfoDto(
    /**
     * 회원관리번호
     */
    val mbrMngNo: String?
) : MTmoneyReqBody
