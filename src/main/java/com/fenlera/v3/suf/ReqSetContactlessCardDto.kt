package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * resultReceiverYn is a Boolean, so it serializes as true/false rather than text.
 */
@Serializable
data class ReqSetContactlessCardDto(
    /** 교통카드 타입 */
    var cardType: TmoneyCardType,
    var tmcrNo: String,
    /** 결과 수신 여부 */
    var resultReceiverYn: Boolean
) : TmoneyReqBody
