package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.EmptyResultApi

/**
 * Each call builds a new EmptyResultApi for the given agent.
 */
internal object UnsetDefaultCardFactory : (AgentDto) -> EmptyResultApi {
    override fun invoke(agentDto: AgentDto): EmptyResultApi {
        return EmptyResultApi(agentDto = agentDto)
    }
}
