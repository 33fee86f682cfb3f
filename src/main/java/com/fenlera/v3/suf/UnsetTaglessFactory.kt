package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.UnitAckApi

/**
 * Each call builds a new UnitAckApi for the given agent.
 */
internal object UnsetTaglessFactory : (AgentDto) -> UnitAckApi {
    override fun invoke(agentDto: AgentDto): UnitAckApi {
        return UnitAckApi(
            agentDto = agentDto
        )
    }
}
