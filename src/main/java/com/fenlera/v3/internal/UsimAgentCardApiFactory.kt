/*
 * Singleton (AgentDto) -> TimedAckRequest function that constructs a fresh TimedAckRequest from
 * the passed agent on each invocation.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.TimedAckRequest

internal object UsimAgentCardApiFactory: (AgentDto) -> TimedAckRequest{
    override fun invoke(agent: AgentDto): TimedAckRequest {
        return TimedAckRequest(agent)
    }
}
