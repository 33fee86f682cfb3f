/*
 * Answers the ASP1068 call by passing the header and raw body to dispatchBody with the serializer
 * of TmoneyRefresh.UsableTmoneyList, the nested type rather than the whole TmoneyRefresh that
 * ASP1067 uses, plus ErrorList.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TmoneyRefresh

internal class UsableTmoneyListApi(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP1068"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(
            header = header,
            resBody = resBody,
            deserializer = TmoneyRefresh.UsableTmoneyList.serializer(),
            errorClazz = ErrorList::class
        )
    }
}
