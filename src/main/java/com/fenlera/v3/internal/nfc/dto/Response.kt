/*
 * Serializable base response holding a code and a message, where isSuccess is true only when rspCd
 * equals "0000".
 */
package com.fenlera.v3.internal.nfc.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
open class Response(
    var rspCd: String = "",
    var rspMsg: String = ""
) {
    val isSuccess: Boolean get() {
        return rspCd == "0000"
    }

    companion object {
    }
}
