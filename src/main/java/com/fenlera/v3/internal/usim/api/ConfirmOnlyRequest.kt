/*
 * Handles the ASU1003 reply without reading its body: resBody is ignored, and handleResult gets
 * only the header, Unit and ErrorList.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

class ConfirmOnlyRequest(agentDto: AgentDto) : 
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASU1003"

    override fun onReceive(header: ResHeader, resBody: String) {
        handleResult(header, Unit, errorEnumKClass = ErrorList::class)
    }
}
