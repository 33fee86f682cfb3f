/*
 * Serializable result pairing optional MpaInfo with a list of possibly-null CardInfo entries,
 * inheriting code and message from MpaResult.
 */
package com.fenlera.v3.omf.vcms

import com.fenlera.v3.omf.vcms.entity.CardInfo
import com.fenlera.v3.omf.vcms.entity.MpaInfo
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input lacking these keys still decodes.
 */
@Serializable
data class MpaRegistrationResult(
    val mpaInfo: MpaInfo? = null,
    val cardInfoList: List<CardInfo?>? = null
) : MpaResult()
