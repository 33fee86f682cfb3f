package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.Asp0041Request

/**
 * Each call builds a new Asp0041Request for the given agent.
 */
internal object RegistKpassFactory : (AgentDto) -> Asp0041Request {
    override fun invoke(agentDto: AgentDto): Asp0041Request {
        return Asp0041Request(
            agentDto = agentDto
        )
    }
}
