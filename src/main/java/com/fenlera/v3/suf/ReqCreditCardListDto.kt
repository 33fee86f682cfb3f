/*
 * Serializable request body that pairs a card type with a service type.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqCreditCardListDto(
    val cardType: TmoneyCardType,
    val serviceType: ServiceType
): TmoneyReqBody
