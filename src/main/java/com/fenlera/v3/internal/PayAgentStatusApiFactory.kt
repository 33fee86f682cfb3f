/*
 * Singleton (AgentDto) -> UnitTodoApi function that constructs a fresh UnitTodoApi from the passed
 * agent on each invocation.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.UnitTodoApi

internal object PayAgentStatusApiFactory: (AgentDto) -> UnitTodoApi{
    override fun invoke(agent: AgentDto): UnitTodoApi {
        return UnitTodoApi(agent)
    }
}
