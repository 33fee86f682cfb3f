package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.CiMembersFetcherDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TodoInit

internal class CiMembersFetcherApi(agentDto: AgentDto) :
    AgentAbsTodoApi(agentDto) {

    override fun getKey(): String = "ASP0016"

    override fun onReceive(header: ResHeader, resBody: String) {
        // The comparison is exact, so a body like " {} " with spaces is not seen as empty and is
        // stored.
        if (resBody != "{}"
            && header.type == "TODO"
        ) {
            TmoneyData.getInstance().putString("InitTodoData", resBody)
        }

        handleRawResponse(
            header = header,
            resBody = resBody,
            deserializer = CiMembersFetcherDto.serializer(),
            errorClazz = ErrorList::class,
            todoClazz = TodoInit::class
        )
    }
}
