/*
 * Holds six optional strings as a serializable data class implementing TmoneyResBaseDto.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization decoding accepts input that omits any of
 * them.
 */
@Serializable
data class CheckUserInfoDto(
    val appInstanceID: String? = null,
    val deviceId: String? = null,
    val mbrsMgrNo: String? = null,
    val sessionID: String? = null,
    val tknVal: String? = null,
    val tmpyMbrsSno: String? = null
) : TmoneyResBaseDto
