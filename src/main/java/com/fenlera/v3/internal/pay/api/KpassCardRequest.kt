/*
 * Request bound to the ASP0040 key: onReceive hands the header and raw reply text to dispatchBody,
 * with the GetKpassCardDto serializer for the body and ErrorList as the error type.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.GetKpassCardDto

class KpassCardRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASP0040"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(
            header,
            resBody,
            GetKpassCardDto.serializer(),
            ErrorList::class
        )
    }
}
