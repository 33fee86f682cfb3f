/*
 * Handles the ASP0015 response without reading the body: handleResult gets Unit in place of
 * resBody, so only the header and ErrorList reach the base class.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

internal class ErrorOnlyApi(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP0015"

    override fun onReceive(header: ResHeader, resBody: String) {
        handleResult(
            header = header,
            resBody = Unit,
            errorEnumKClass = ErrorList::class
        )
    }
}
