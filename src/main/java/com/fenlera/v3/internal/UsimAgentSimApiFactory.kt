/*
 * Singleton (AgentDto) -> BalanceRequest2 function that constructs a fresh BalanceRequest2 from
 * the passed agent on each invocation.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.BalanceRequest2

internal object UsimAgentSimApiFactory: (AgentDto) -> BalanceRequest2{
    override fun invoke(agent: AgentDto): BalanceRequest2 {
        return BalanceRequest2(agent)
    }
}
