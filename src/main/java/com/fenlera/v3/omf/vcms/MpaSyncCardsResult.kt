/*
 * Holds a card-sync result as optional MPA info and an optional card list, both null when absent,
 * and serializable through kotlinx.serialization.
 */
package com.fenlera.v3.omf.vcms

import com.fenlera.v3.omf.vcms.entity.CardInfo
import com.fenlera.v3.omf.vcms.entity.MpaInfo
import kotlinx.serialization.Serializable

@Serializable
data class MpaSyncCardsResult constructor(
    val mpaInfo: MpaInfo? = null,
    val cardInfoList: List<CardInfo>? = null
) : MpaResult() {
    override fun toString(): String {
        return "MpaSyncCardsResult(mpaInfo=$mpaInfo, cardInfoList=$cardInfoList)"
    }
}
