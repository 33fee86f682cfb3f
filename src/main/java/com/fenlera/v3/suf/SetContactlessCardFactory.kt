package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.Asp1035Request

/**
 * Each call builds a new Asp1035Request for the given agent.
 */
internal object SetContactlessCardFactory : (AgentDto) -> Asp1035Request {
    override fun invoke(agentDto: AgentDto): Asp1035Request {
        return Asp1035Request(agentDto = agentDto)
    }
}
