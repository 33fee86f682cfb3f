/*
 * Internal factory that builds a new ResultExtraDataRequest from each AgentDto, returned as its
 * concrete type rather than AgentAbsApi.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.ResultExtraDataRequest

internal object UsimApiFactory: (AgentDto) -> AgentAbsApi {
    override fun invoke(agentDto: AgentDto): ResultExtraDataRequest {
        return ResultExtraDataRequest(agentDto)
    }
}
