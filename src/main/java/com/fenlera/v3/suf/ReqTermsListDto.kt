/*
 * Serializable TmoneyReqBody with a required stplGrpCd list and an optional mbrMngNo.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqTermsListDto(
    var stplGrpCd: List<String>,
    var mbrMngNo: String? = null
): TmoneyReqBody
