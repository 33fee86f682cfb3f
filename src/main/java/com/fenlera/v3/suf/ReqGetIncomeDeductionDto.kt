/*
 * A kotlinx-serializable TmoneyReqBody with a single mutable, nullable field, tmcrNo.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqGetIncomeDeductionDto(
    var tmcrNo:String?
):TmoneyReqBody
