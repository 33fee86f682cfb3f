/*
 * Serializable TmoneyReqBody with a type code, three integer amounts and an optional retAppScheme,
 * null by default.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqTopupReadyDto (
    val pymMnsTypCd: String,
    val chgAmt: Int,
    val svcUtam: Int,
    val pymAmt: Int,
    val retAppScheme: String? = null
) : TmoneyReqBody
