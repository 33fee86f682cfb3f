/*
 * Serializable envelope pairing a bsnCd string with a request payload of any type T.
 */
package com.fenlera.v3.internal.nfc.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class TmoneyRequest<T>(
    val bsnCd: String,
    val request: T
) {
    companion object {
    }
}
