/*
 * Serializable TmoneyReqBody carrying only a payment method type code.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqNfcEnableCheckDto(
    val pymMnsTypCd: String, // 결제수단유형코드
) : TmoneyReqBody
