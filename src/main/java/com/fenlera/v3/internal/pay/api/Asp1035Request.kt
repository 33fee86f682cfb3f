/*
 * Request bound to the ASP1035 key whose reply body is ignored: onReceive passes the header to
 * handleResult with Unit as the body and ErrorList for errors.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

class Asp1035Request(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASP1035"

    override fun onReceive(header: ResHeader, resBody: String) {
        handleResult(header, Unit, ErrorList::class)
    }
}
