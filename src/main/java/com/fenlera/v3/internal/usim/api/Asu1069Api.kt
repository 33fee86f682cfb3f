package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TopupReadyDto

internal class Asu1069Api(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU1069"

    override fun onReceive(header: ResHeader, resBody: String) {
        // Shares TopupReadyDto with GetTopupReady, so a change to that DTO affects both requests.
        dispatchBody(header, resBody, TopupReadyDto.serializer(), ErrorList::class)
    }
}
