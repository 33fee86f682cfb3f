/*
 * Singleton (AgentDto) -> BalanceApi function that constructs a fresh BalanceApi from the passed
 * agent on each invocation.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.BalanceApi

internal object PayAgentSessionApiFactory: (AgentDto) -> BalanceApi{
    override fun invoke(agent: AgentDto): BalanceApi {
        return BalanceApi(agent)
    }
}
