/*
 * Serializable, mutable request body holding a card type, a nullable tmcrNo string and a
 * resultReceiverYn flag.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqSetTaglessDto(
    var cardType: TmoneyCardType,
    var tmcrNo: String?,
    var resultReceiverYn: Boolean,
) : TmoneyReqBody
