/*
 * Serializable response holding sno and pbkVal; pbkVal is read and written under the key pbk_val.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CiPbkDto(
    val sno: String,
    @SerialName("pbk_val")
    val pbkVal: String
) : TmoneyResBaseDto
