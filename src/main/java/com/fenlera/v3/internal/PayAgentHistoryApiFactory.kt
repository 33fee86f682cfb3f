/*
 * Singleton (AgentDto) -> CheckUserInfoRequest function that constructs a fresh
 * CheckUserInfoRequest from the passed agent on each invocation.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.CheckUserInfoRequest

internal object PayAgentHistoryApiFactory: (AgentDto) -> CheckUserInfoRequest{
    override fun invoke(agent: AgentDto): CheckUserInfoRequest {
        return CheckUserInfoRequest(agent)
    }
}
