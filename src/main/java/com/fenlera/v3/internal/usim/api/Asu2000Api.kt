/*
 * Handles the ASU2000 response, giving dispatchBody a null serializer so that no success body type
 * is declared, with ErrorList as the error type.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

internal class StatusRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU2000"
    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, null, ErrorList::class)
    }
}
