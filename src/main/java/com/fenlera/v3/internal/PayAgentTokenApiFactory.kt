/*
 * Singleton (AgentDto) -> CiPbkApi function that constructs a fresh CiPbkApi from the agent on
 * each invocation.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.CiPbkApi

internal object PayAgentTokenApiFactory: (AgentDto) -> CiPbkApi{
    override fun invoke(agent: AgentDto): CiPbkApi {
        return CiPbkApi(agent)
    }
}
