/*
 * Serializable request body pairing a reassignable, nullable mbrMngNo with a list of ReqStpl
 * entries.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqAgreeAddTermsDto(
    var mbrMngNo: String?,
    val stplList : MutableList<ReqStplGrp.ReqStpl>,
) : TmoneyReqBody
