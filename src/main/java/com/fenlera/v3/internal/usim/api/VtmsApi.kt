/*
 * Uses the key Vtms and hands every response to dispatchBody with a null success serializer, with
 * ErrorList as the error type.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

internal class VtmsRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey() = "Vtms"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, null, ErrorList::class)
    }
}
