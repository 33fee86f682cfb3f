package com.fenlera.v3.internal.manage.agent

import kotlinx.serialization.Serializable

/**
 * Sent as the "header" bundle string. serviceId is a var with a null default, so it can be set
 * after construction, and is null when absent.
 */
@Serializable
data class Header(
    val affiliateKey: String,
    val affiliateCd: String,
    val agentToken: String,
    val txid: String,
    var serviceId: String? = null
)
