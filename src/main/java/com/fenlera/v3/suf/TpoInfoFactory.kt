package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.TpoInfoRequest

/**
 * Each call builds a new TpoInfoRequest for the given agent.
 */
internal object TpoInfoFactory : (AgentDto) -> TpoInfoRequest {
    override fun invoke(agentDto: AgentDto): TpoInfoRequest {
        return TpoInfoRequest(
            agentDto = agentDto
        )
    }
}
