/*
 * Serializable envelope of nullable, mutable string status fields plus a response payload of type
 * T that is null by default.
 */
package com.fenlera.v3.internal.nfc.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class TmoneyResponse<T> {
    var success: String? = ""
    var txId: String? = ""
    var bsnCd: String? = ""
    var err: String? = ""
    var response: T? = null

    companion object {}
}
