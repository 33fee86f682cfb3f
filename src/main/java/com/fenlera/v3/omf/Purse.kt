/*
 * Serializable account of card number, user code and diss, with its own hash over all three.
 */
package com.fenlera.v3.omf

import com.fenlera.v3.internal.manage.agent.HashCombiner
import kotlinx.serialization.Serializable

/**
 * 계좌
 */
@Serializable
data class Purse(
    /**
     * 카드번호
     */
    val cardNo: String,

    val userCode: String,

    val diss: String,
) {
    override fun hashCode(): Int {
        // cardNo's hash times 31 is mixed with userCode, then diss's hash is added, with Int
        // overflow wrapping.
        val res = cardNo.hashCode() * 31
        val combined = HashCombiner.mixHash(userCode, res, 31)
        return diss.hashCode() + combined
    }
}
