/*
 * Decodes a command response with code, command and message. A missing RESULT_LIST becomes null,
 * and entries inside it may be null.
 */
package com.fenlera.v3.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdminMktpResult(
    @SerialName("RESULT_CODE") var resultCode: String,
    @SerialName("CMD") val cmd: String,
    @SerialName("RESULT_MESSAGE") val resultMessage: String,
    @SerialName("RESULT_LIST") val resultList: ArrayList<AdminMktpResultData?>? = null,
) : java.io.Serializable
