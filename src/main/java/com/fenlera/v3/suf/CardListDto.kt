/*
 * Serializable response holding prepaid, postpaid and climate card-group lists; any list absent
 * from the input decodes as empty.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class CardListDto(

    val prepaidCardList: List<CreditCardGroupDto> = emptyList(),

    val postpaidCardList: List<CreditCardGroupDto> = emptyList(),

    val climateCardList: List<CreditCardGroupDto> = emptyList(),

) : TmoneyResBaseDto
