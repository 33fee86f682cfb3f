/*
 * Singleton function object of type (AgentDto) -> FetchAffiliateInfoApi that constructs a new
 * FetchAffiliateInfoApi from the given agent on every call.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.FetchAffiliateInfoApi

internal object PayAgentBalanceApiFactory: (AgentDto) -> FetchAffiliateInfoApi{
    override fun invoke(agent: AgentDto): FetchAffiliateInfoApi {
        return FetchAffiliateInfoApi(agent)
    }
}
