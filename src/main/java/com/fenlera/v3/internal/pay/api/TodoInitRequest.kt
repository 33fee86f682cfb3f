package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.JoinAffiliateDto
import com.fenlera.v3.suf.TodoInit

class TodoInitRequest(agentDto: AgentDto) : AgentAbsTodoApi(agentDto) {
    override fun getKey(): String = "ASP0017"

    override fun onReceive(header: ResHeader, resBody: String) {
        // Both checks must hold: a body of exactly "{}" or any other header type, such as SUCCESS,
        // leaves the stored value unchanged.
        if (resBody != "{}" && header.type == "TODO") {
            TmoneyData.getInstance().putString("InitTodoData", resBody)
        }
        handleRawResponse(
            header,
            resBody,
            JoinAffiliateDto.serializer(),
            ErrorList::class,
            TodoInit::class
        )
    }
}
