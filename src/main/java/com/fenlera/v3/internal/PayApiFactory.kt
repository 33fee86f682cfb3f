/*
 * Builds a new BalanceRequest for each AgentDto, narrowing the declared AgentAbsApi return type to
 * the concrete request class.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.BalanceRequest

object PayApiFactory: (AgentDto) -> AgentAbsApi {
    override fun invoke(agentDto: AgentDto): BalanceRequest {
        return BalanceRequest(agentDto)
    }
}
