/*
 * Singleton (AgentDto) -> GetBalance function that constructs a fresh GetBalance from the passed
 * agent on each invocation.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.GetBalance

internal object UsimAgentProfileApiFactory: (AgentDto) -> GetBalance{
    override fun invoke(agent: AgentDto): GetBalance {
        return GetBalance(agent)
    }
}
