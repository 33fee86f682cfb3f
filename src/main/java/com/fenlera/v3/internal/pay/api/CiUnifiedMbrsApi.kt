package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.CiUnifiedMbrsDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TodoInit

internal class CiUnifiedMbrsApi(agentDto: AgentDto) :
    AgentAbsTodoApi(agentDto) {

    override fun getKey(): String = "ASP0005"

    override fun onReceive(header: ResHeader, resBody: String) {
        handleRawResponse(
            header = header,
            resBody = resBody,
            deserializer = CiUnifiedMbrsDto.serializer(),
            errorClazz = ErrorList::class,
            todoClazz = TodoInit::class
        )
    }
}
