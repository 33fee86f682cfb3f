/*
 * Singleton (AgentDto) -> TelecomAgentCheckApi function that constructs a fresh
 * TelecomAgentCheckApi from the passed agent each time it is invoked.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TelecomAgentCheckApi

internal object PayAgentRefundApiFactory: (AgentDto) -> TelecomAgentCheckApi{
    override fun invoke(agent: AgentDto): TelecomAgentCheckApi {
        return TelecomAgentCheckApi(agent)
    }
}
