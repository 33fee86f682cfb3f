/*
 * Singleton (AgentDto) -> TmoneyConfigApi function that constructs a fresh TmoneyConfigApi from
 * the passed agent on each invocation.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TmoneyConfigApi

internal object PayAgentCancelApiFactory: (AgentDto) -> TmoneyConfigApi{
    override fun invoke(agent: AgentDto): TmoneyConfigApi {
        return TmoneyConfigApi(agent)
    }
}
