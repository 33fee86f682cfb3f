/*
 * Singleton function object of type (AgentDto) -> ResultExtraDataAltRequest that constructs a new
 * ResultExtraDataAltRequest from the given agent on every call.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.ResultExtraDataAltRequest

internal object UsimAgentSwapApiFactory: (AgentDto) -> ResultExtraDataAltRequest {
    override fun invoke(agent: AgentDto): ResultExtraDataAltRequest {
        return ResultExtraDataAltRequest(agent)
    }
}
