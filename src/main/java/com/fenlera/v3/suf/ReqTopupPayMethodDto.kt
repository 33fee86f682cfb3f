/*
 * Serializable TmoneyReqBody holding a pay method type, its value and three integer amounts.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqTopupPayMethodDto (
    val payMethodType: String,
    val payMethodVal: String,
    val chgAmt: Int,
    val svcUtam: Int,
    val pymAmt: Int
) : TmoneyReqBody
