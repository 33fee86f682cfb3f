/*
 * Answers the ASP1065 call: onReceive hands the header and unparsed body to dispatchBody with
 * CheckPermissionDto's serializer and ErrorList, and keeps no state.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.CheckPermissionDto
import com.fenlera.v3.suf.ErrorList

internal class CheckPermissionApi(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP1065"

    override fun onReceive(header: ResHeader, resBody: String) {
        // Nothing is checked here; every header type, including errors, goes straight to
        // dispatchBody.
        dispatchBody(
            header = header,
            resBody = resBody,
            deserializer = CheckPermissionDto.serializer(),
            errorClazz = ErrorList::class
        )
    }
}
