/*
 * Singleton function object of type (AgentDto) -> CardInfoWithExtrasRequest that constructs a new
 * CardInfoWithExtrasRequest from the given agent on every call.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.CardInfoWithExtrasRequest

internal object UsimAgentAuthApiFactory : (AgentDto) -> CardInfoWithExtrasRequest {
    override fun invoke(agent: AgentDto): CardInfoWithExtrasRequest {
        return CardInfoWithExtrasRequest(agent)
    }
}
