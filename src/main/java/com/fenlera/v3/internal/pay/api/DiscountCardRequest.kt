/*
 * Request bound to the ASP1036 key: the reply header and raw body go straight to dispatchBody,
 * with the DiscountCardDto serializer for the body and ErrorList as the error type.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.DiscountCardDto
import com.fenlera.v3.suf.ErrorList

class DiscountCardRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASP1036"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, DiscountCardDto.serializer(), ErrorList::class)
    }
}
