/*
 * Serializable request body implementing TmoneyReqBody with one required code string.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqMembershipIssueDto(
    val code: String
) : TmoneyReqBody
