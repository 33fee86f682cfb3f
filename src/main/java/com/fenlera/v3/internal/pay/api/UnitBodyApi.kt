/*
 * Handles the ASP1066 response the same way ErrorOnlyApi handles ASP0015: resBody is never read,
 * and handleResult receives Unit as the body along with the header and ErrorList.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

/**
 * ASP1066: Unit 바디 전용 API.
 */
internal class UnitBodyApi(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP1066"

    override fun onReceive(header: ResHeader, resBody: String) {
        handleResult(
            header = header,
            resBody = Unit,
            errorEnumKClass = ErrorList::class
        )
    }
}
