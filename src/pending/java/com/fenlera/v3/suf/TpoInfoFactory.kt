package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.TpoInfoRequest

/**
 * Visible only in this file; each call builds a new TpoInfoRequest for the given agent.
 */
private object TpoInfoFactory : (AgentDto) -> TpoInfoRequest {
    override fun invoke(agentDto: AgentDto): TpoInfoRequest {
        return TpoInfoRequest(
            agentDto = agentDto
        )
    }
}
