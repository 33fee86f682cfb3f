/*
 * Serializable response that holds a nullable card type and a nullable tmcrNo.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class GetContactlessCardDto(
    var cardType: TmoneyCardType?,
    var tmcrNo: String?
) : TmoneyResBaseDto
