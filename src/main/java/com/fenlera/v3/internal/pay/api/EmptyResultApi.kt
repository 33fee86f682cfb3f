/*
 * Completes a call that yields no payload: onReceive ignores the body and reports Unit as the
 * result through the base class's handleResult, with ErrorList.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

// ------------------------------------------------------------------------------------------------
// EmptyResultApi
// ------------------------------------------------------------------------------------------------
internal class EmptyResultApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP1043"

    override fun onReceive(header: ResHeader, resBody: String) {
        // resBody is never read here, so any body text is dropped.
        super.handleResult(header, Unit, ErrorList::class)
    }
}
