/*
 * Serializable request body holding only a card type, which stays reassignable after construction.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqEnrollDto(
    var cardType: TmoneyCardType,
): TmoneyReqBody
