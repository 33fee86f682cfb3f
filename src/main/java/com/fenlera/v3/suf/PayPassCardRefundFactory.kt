package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.BalanceQueryApi

/**
 * Each call builds a new BalanceQueryApi for the given agent.
 */
internal object PayPassCardRefundFactory : (AgentDto) -> BalanceQueryApi {
    override fun invoke(agentDto: AgentDto): BalanceQueryApi {
        return BalanceQueryApi(
            agentDto = agentDto
        )
    }
}
