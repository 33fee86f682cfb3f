/*
 * Serializable response where inttSvcJoinYn is required and inttRgtDtm may be missing from the
 * input.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class GetIncomeDeductionDto(
    var inttSvcJoinYn: IncomeDeductionStatus,
    var inttRgtDtm: String? = null
) : TmoneyResBaseDto
