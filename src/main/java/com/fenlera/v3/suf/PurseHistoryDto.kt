/*
 * Serializable response record for one purse history entry, used as a TmoneyResBaseDto; only the
 * tag type can be reassigned after creation.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class PurseHistoryDto(
    val amount: Int, // 금액
    val balance: Int, // 잔액
    var tmoneyTagType: TmoneyTagType, // 태그타입
    val cardTrdSno: String,
) : TmoneyResBaseDto
