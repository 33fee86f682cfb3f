/*
 * Singleton function object of type (AgentDto) -> ResultExtraDataThirdRequest that constructs a
 * new ResultExtraDataThirdRequest from the given agent every time it is called.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.ResultExtraDataThirdRequest

internal object UsimAgentNoticeApiFactory: (AgentDto) -> ResultExtraDataThirdRequest {
    override fun invoke(agent: AgentDto): ResultExtraDataThirdRequest {
        return ResultExtraDataThirdRequest(agent)
    }
}
