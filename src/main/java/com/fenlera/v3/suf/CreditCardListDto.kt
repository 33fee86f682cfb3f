package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * The stored "TmoneyCardListAll" JSON: card groups by alliance kind.
 */
@Serializable
data class CreditCardListDto(
    val response: CardGroups? = null,
) : TmoneyResBaseDto {
    @Serializable
    data class CardGroups(
        val alliance: List<CreditCardGroupDto>? = null,
        val nonAlliance: List<CreditCardGroupDto>? = null,
        val dpcgAlliance: List<CreditCardGroupDto>? = null,
    )
}
