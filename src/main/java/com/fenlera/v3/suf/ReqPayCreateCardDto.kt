/*
 * Serializable TmoneyReqBody holding only a card type, kept mutable as a var.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqPayCreateCardDto (
    /**
     * 카드타입
     */
    var cardType: TmoneyCardType
)  : TmoneyReqBody
