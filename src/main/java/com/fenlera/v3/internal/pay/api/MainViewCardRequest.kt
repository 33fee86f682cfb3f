/*
 * Request bound to the ASP0031 key: onReceive hands the header and raw reply text to dispatchBody,
 * with the GetMainViewCardDto serializer for the body and ErrorList as the error type.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.GetMainViewCardDto

class MainViewCardRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASP0031"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(
            header,
            resBody,
            GetMainViewCardDto.serializer(),
            ErrorList::class
        )
    }
}
