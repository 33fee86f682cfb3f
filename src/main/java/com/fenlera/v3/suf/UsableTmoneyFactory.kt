package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.CardInfoWithExtrasRequest

/**
 * Each call builds a new CardInfoWithExtrasRequest for the given agent.
 */
internal object UsableTmoneyFactory : (AgentDto) -> CardInfoWithExtrasRequest {
    override fun invoke(agentDto: AgentDto): CardInfoWithExtrasRequest {
        return CardInfoWithExtrasRequest(
            agentDto = agentDto
        )
    }
}
