/*
 * Answers the ASP0004 call by passing the header and unparsed body to dispatchBody with CiPbkDto's
 * serializer and ErrorList; no state is kept and no header type is handled here.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.CiPbkDto
import com.fenlera.v3.suf.ErrorList

internal class CiPbkApi(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP0004"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(
            header = header,
            resBody = resBody,
            deserializer = CiPbkDto.serializer(),
            errorClazz = ErrorList::class
        )
    }
}
