package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.UnitAckApi

/**
 * Visible only in this file; each call builds a new UnitAckApi for the given agent.
 */
private object UnsetTaglessFactory : (AgentDto) -> UnitAckApi {
    override fun invoke(agentDto: AgentDto): UnitAckApi {
        return UnitAckApi(
            agentDto = agentDto
        )
    }
}
