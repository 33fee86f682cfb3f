package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.CardExtraDataRequest2

/**
 * Each call builds a new CardExtraDataRequest2 for the given agent.
 */
internal object TerminatedPostPaidCardFactory : (AgentDto) -> CardExtraDataRequest2 {
    override fun invoke(agentDto: AgentDto): CardExtraDataRequest2 {
        return CardExtraDataRequest2(
            agentDto = agentDto
        )
    }
}
