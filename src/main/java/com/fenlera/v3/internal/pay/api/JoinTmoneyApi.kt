/*
 * Answers the ASP0007 call by handing the header and unparsed body to dispatchBody with
 * JoinTmoneyDto's serializer and ErrorList; every header type takes this one path and nothing is
 * stored.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.JoinTmoneyDto

internal class JoinTmoneyApi(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP0007"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(
            header = header,
            resBody = resBody,
            deserializer = JoinTmoneyDto.serializer(),
            errorClazz = ErrorList::class
        )
    }
}
