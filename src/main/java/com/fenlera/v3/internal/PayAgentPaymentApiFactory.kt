/*
 * Singleton (AgentDto) -> CiUnifiedMbrsApi function that constructs a fresh CiUnifiedMbrsApi from
 * the passed agent each time it is invoked.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.CiUnifiedMbrsApi

internal object PayAgentPaymentApiFactory: (AgentDto) -> CiUnifiedMbrsApi{
    override fun invoke(agent: AgentDto): CiUnifiedMbrsApi {
        return CiUnifiedMbrsApi(agent)
    }
}
