package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TodoInit

/**
 * ASP0009: Unit TODO 전용 API.
 */
internal class UnitTodoApi(agentDto: AgentDto) :
    AgentAbsTodoApi(agentDto) {

    override fun getKey(): String = "ASP0009"

    override fun onReceive(header: ResHeader, resBody: String) {
        handleResponse(
            header = header,
            resBody = Unit,
            errorEnumKClass = ErrorList::class,
            todoEnumKClass = TodoInit::class
        )
    }
}
