/*
 * Uses key ASU1006 and leaves all handling to dispatchBody, passing TpoInfoDto's serializer for
 * the body and ErrorList as the error type, with no SUCCESS check of its own.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TpoInfoDto

class TpoInfoRequest(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASU1006"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, deserializer = TpoInfoDto.serializer(), errorClazz = ErrorList::class)
    }
}
