/*
 * Singleton (AgentDto) -> CardInfoRequest function that constructs a fresh CardInfoRequest from
 * the passed agent each time it is invoked.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.CardInfoRequest

internal object UsimAgentOrderApiFactory : (AgentDto) -> CardInfoRequest {
    override fun invoke(agent: AgentDto): CardInfoRequest {
        return CardInfoRequest(agent)
    }
}
