package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Telecom agent check (ASP0002): the market scheme that installs the telecom agent.
 */
@Serializable
data class TelecomAgentCheckDto(
    val telecomAgentUrl: String? = null,
) : TmoneyResBaseDto
