/*
 * Serializable request body carrying a card type, an optional tmcrNo and a discount flag.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqSetDiscountCardDto(
        var cardType: TmoneyCardType,
        var tmcrNo: String?,
        val discountYN: Boolean
) : TmoneyReqBody
