/*
 * Serializable response with five nullable string fields, each defaulting to null, so input that
 * lacks any of these keys still decodes.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class CiUnifiedMbrsDto(
    var deviceCheck: String? = null,
    var mbrMngNo: String? = null,
    var tmpyMbrsSno: String? = null,
    var deviceID: String? = null,
    var agentToken: String? = null
) : TmoneyResBaseDto
