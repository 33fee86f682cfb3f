/*
 * Handles ASU1027 replies by forwarding the header and body to dispatchBody with a null body
 * serializer, so only ErrorList is given for decoding error replies.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

internal class EmptyBodyAltRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {

    override fun getKey(): String {
        return "ASU1027"
    }

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, null, ErrorList::class)
    }
}
