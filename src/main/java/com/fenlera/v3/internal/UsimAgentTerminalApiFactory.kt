/*
 * Singleton (AgentDto) -> GetCardInfo function that constructs a fresh GetCardInfo from the passed
 * agent on each invocation.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.GetCardInfo

internal object UsimAgentTerminalApiFactory: (AgentDto) -> GetCardInfo{
    override fun invoke(agent: AgentDto): GetCardInfo {
        return GetCardInfo(agent)
    }
}
