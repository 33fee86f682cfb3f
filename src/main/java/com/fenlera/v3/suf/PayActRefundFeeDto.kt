/*
 * Holds three nullable string fields, default null, as a serializable TmoneyResBaseDto.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class PayActRefundFeeDto(
    var cmrtAmt: String? = null, //*해지수수료
    var acntRyLimitCnt: String? = null,
    var metaAcntRyLimitCnt: String? = null,
) : TmoneyResBaseDto
