package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.EnrollCardDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TodoInit

class EnrollCardRequest(agentDto: AgentDto) : AgentAbsTodoApi(agentDto) {
    override fun getKey(): String = "ASP1030"

    override fun onReceive(header: ResHeader, resBody: String) {
        handleRawResponse(header, resBody, EnrollCardDto.serializer(), ErrorList::class, TodoInit::class)
    }
}
