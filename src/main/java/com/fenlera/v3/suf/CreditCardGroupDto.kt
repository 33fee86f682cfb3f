package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * One card company group of the card list: its credit and check card, name and logo. alliance is
 * set by TmoneyInfoProvider from the list the group came in.
 */
@Serializable
data class CreditCardGroupDto(
    val cardName: String? = null,
    val logoPath: String? = null,
    val creditcard: CreditCardInfoDto? = null,
    val checkcard: CreditCardInfoDto? = null,
    var alliance: Boolean = false,
) : TmoneyResBaseDto
