/*
 * Handles ASU1019 replies; like ASU1027, header and body go to dispatchBody with no body
 * serializer and ErrorList as the only type for error replies.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

internal class EmptyBodyRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {

    override fun getKey(): String {
        return "ASU1019"
    }

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, null, ErrorList::class)
    }
}
