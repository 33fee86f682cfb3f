/*
 * Singleton function object of type (AgentDto) -> CardExtraDataRequest that constructs a new
 * CardExtraDataRequest from the given agent on every call.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.CardExtraDataRequest

internal object UsimAgentRegisterApiFactory: (AgentDto) -> CardExtraDataRequest{
    override fun invoke(agent: AgentDto): CardExtraDataRequest {
        return CardExtraDataRequest(agent)
    }
}
