package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.GetTopupReady

/**
 * Each call builds a new GetTopupReady for the given agent.
 */
internal object TopupReadyFactory : (AgentDto) -> GetTopupReady {
    override fun invoke(agentDto: AgentDto): GetTopupReady {
        return GetTopupReady(
            agentDto = agentDto
        )
    }
}
