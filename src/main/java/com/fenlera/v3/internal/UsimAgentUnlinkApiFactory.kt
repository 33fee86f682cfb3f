/*
 * Singleton function object of type (AgentDto) -> CardExtraDataStatusRequest that constructs a new
 * CardExtraDataStatusRequest from the given agent every time it is called.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.CardExtraDataStatusRequest

internal object UsimAgentUnlinkApiFactory: (AgentDto) -> CardExtraDataStatusRequest{

    override fun invoke(agent: AgentDto): CardExtraDataStatusRequest {
        return CardExtraDataStatusRequest(agent)
    }
}
