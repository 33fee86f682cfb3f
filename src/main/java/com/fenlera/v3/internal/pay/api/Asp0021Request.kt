/*
 * Request bound to the ASP0021 key whose reply body is never parsed: onReceive passes only the
 * header on, with Unit as the body and ErrorList as the error type.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

class Asp0021Request(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASP0021"

    override fun onReceive(header: ResHeader, resBody: String) {
        handleResult(
            header,
            Unit,
            ErrorList::class
        )
    }
}
