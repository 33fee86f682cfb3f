/*
 * Uses key ASU1001 and does no local parsing or storage: every reply goes straight to
 * dispatchBody, which receives ChargeFeeListDto's serializer for the body and ErrorList for
 * errors.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ChargeFeeListDto
import com.fenlera.v3.suf.ErrorList

class ChargeFeeListRequest(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASU1001"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, deserializer = ChargeFeeListDto.serializer(),  errorClazz = ErrorList::class)
    }
}
