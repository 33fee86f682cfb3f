/*
 * Serializable, mutable card record pairing a tmcrNo string with an integer balance.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class CardInfoDto(

    var tmcrNo: String,

    var balance: Int,

)
