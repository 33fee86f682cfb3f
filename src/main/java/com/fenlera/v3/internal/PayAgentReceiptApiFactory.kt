/*
 * Singleton (AgentDto) -> ErrorOnlyApi function that constructs a fresh ErrorOnlyApi from the
 * passed agent on each invocation.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.ErrorOnlyApi

internal object PayAgentReceiptApiFactory: (AgentDto) -> ErrorOnlyApi{
    override fun invoke(agent: AgentDto): ErrorOnlyApi {
        return ErrorOnlyApi(agent)
    }
}
