/*
 * A request body is either empty or carries a raw JSON string.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
sealed interface TmoneyReqBody {
    @Serializable
    object Empty: TmoneyReqBody
    @Serializable
    data class StringData(val jsonStr: String): TmoneyReqBody
}
