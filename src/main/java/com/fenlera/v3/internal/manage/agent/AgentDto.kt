/*
 * Serializable agent request made of a header and an optional body string.
 */
package com.fenlera.v3.internal.manage.agent

import kotlinx.serialization.Serializable

@Serializable
data class AgentDto(
    val header: Header,
    val body: String?
)
