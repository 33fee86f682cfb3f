/*
 * Request body whose callapi defaults to null, so only needSet must be given.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

@Serializable
data class ReqAidHostDto(
    var callapi: String? = null,
    var needSet: Boolean,
): MTmoneyReqBody
