/*
 * Uses key ASU1009 and forwards every reply to dispatchBody with DiscountCardDto's serializer and
 * ErrorList. Unlike the balance and card-info requests, it stores nothing in TmoneyData.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.DiscountCardDto
import com.fenlera.v3.suf.ErrorList

class DiscountCardRequest(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASU1009"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, deserializer = DiscountCardDto.serializer(),  errorClazz = ErrorList::class)
    }
}
