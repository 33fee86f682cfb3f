/*
 * Uses the key Vcms and hands every response to dispatchBody with no success serializer, so only
 * ErrorList is supplied for decoding.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

internal class VcmsRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey() = "Vcms"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, null, ErrorList::class)
    }
}
