/*
 * Singleton (AgentDto) -> CiMembersFetcherApi function that constructs a fresh CiMembersFetcherApi
 * from the passed agent each time it is invoked.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.CiMembersFetcherApi

internal object PayAgentQueryApiFactory: (AgentDto) -> CiMembersFetcherApi{
    override fun invoke(agent: AgentDto): CiMembersFetcherApi {
        return CiMembersFetcherApi(agent)
    }
}
