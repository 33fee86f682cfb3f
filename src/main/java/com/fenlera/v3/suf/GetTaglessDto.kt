/*
 * Serializable response carrying card type, card ID and an affiliate code that defaults to null.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class GetTaglessDto internal constructor(
  var cardType: TmoneyCardType?, // 카드종류코드
  var tmcrNo: String?, // 티머니카드ID
  var affiliateCd: String? = null // 제휴사코드
) : TmoneyResBaseDto
