/*
 * Singleton (AgentDto) -> BalanceRequest function that constructs a fresh BalanceRequest from the
 * passed agent on each invocation.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.BalanceRequest

internal object UsimAgentLinkApiFactory: (AgentDto) -> BalanceRequest{
    override fun invoke(agent: AgentDto): BalanceRequest {
        return BalanceRequest(agent)
    }
}
