/*
 * Serializable request body holding one required code string, typed as a TmoneyReqBody.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqMembershipDeleteDto(val code: String): TmoneyReqBody
