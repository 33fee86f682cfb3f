package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TmoneyConfigDto
import com.fenlera.v3.suf.TodoInit

internal class TmoneyConfigApi(agentDto: AgentDto) :
    AgentAbsTodoApi(agentDto) {

    override fun getKey(): String = "ASP0001"

    override fun onReceive(header: ResHeader, resBody: String) {
        handleRawResponse(
            header = header,
            resBody = resBody,
            deserializer = TmoneyConfigDto.serializer(),
            errorClazz = ErrorList::class,
            todoClazz = TodoInit::class
        )
    }
}
