package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.UnitBodyRequest

/**
 * Each call builds a new UnitBodyRequest for the given agent.
 */
internal object RestorePostPaidLimitFactory : (AgentDto) -> UnitBodyRequest {
    override fun invoke(agentDto: AgentDto): UnitBodyRequest {
        return UnitBodyRequest(
            agentDto = agentDto
        )
    }
}
