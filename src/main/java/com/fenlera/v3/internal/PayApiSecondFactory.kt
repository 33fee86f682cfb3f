/*
 * Builds a new PayCardHistoryRequest for each AgentDto; the override narrows the AgentAbsApi
 * return type to that concrete class.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.PayCardHistoryRequest

object PayApiSecondFactory: (AgentDto) -> AgentAbsApi {
    override fun invoke(agentDto: AgentDto): PayCardHistoryRequest {
        return PayCardHistoryRequest(agentDto)
    }
}
