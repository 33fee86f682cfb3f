/*
 * Request bound to the ASP1034 key: onReceive hands the header and raw reply text to dispatchBody,
 * with the GetOffCardHistoryChargeDto serializer for the body and ErrorList as the error type.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.GetOffCardHistoryChargeDto

class OffCardHistoryChargeRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASP1034"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(
            header,
            resBody,
            GetOffCardHistoryChargeDto.serializer(),
            ErrorList::class
        )
    }
}
