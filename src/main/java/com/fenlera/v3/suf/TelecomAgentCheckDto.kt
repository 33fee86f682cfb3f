package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Telecom agent check (ASP0002): the market scheme that installs the telecom agent, and the agent's package.
 */
@Serializable
data class TelecomAgentCheckDto(
    val telecomAgentUrl: String? = null,
    val packageName: String? = null,
) : TmoneyResBaseDto
