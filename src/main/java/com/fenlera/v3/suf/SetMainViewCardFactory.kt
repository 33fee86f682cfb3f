package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.Asp0030Request

/**
 * Each call builds a new Asp0030Request for the given agent.
 */
internal object SetMainViewCardFactory : (AgentDto) -> Asp0030Request {
    override fun invoke(agentDto: AgentDto): Asp0030Request {
        return Asp0030Request(
            agentDto = agentDto
        )
    }
}
