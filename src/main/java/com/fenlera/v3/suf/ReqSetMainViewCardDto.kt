/*
 * Serializable request body with a card type; tmcrNo defaults to null when omitted.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqSetMainViewCardDto(var cardType: TmoneyCardType, val tmcrNo: String? = null) :
        TmoneyReqBody
