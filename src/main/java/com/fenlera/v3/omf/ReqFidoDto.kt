/*
 * Serializable MTmoneyReqBody carrying a FidoAction, plus a nullable login-check flag and callback
 * scheme.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

@Serializable
data class ReqFidoDto(
    var actionType: FidoAction,
    var isCheckLogin: Boolean?,
    var callbackScheme: String?
) : MTmoneyReqBody
