/*
 * Finishes key "ASP1063" without reading the body: onReceive sends the header, Unit and the
 * ErrorList class to handleResult in the base class.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

// ------------------------------------------------------------------------------------------------
// UnitAckApi
// ------------------------------------------------------------------------------------------------
internal class UnitAckApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    /**
     * EmptyResultApi and EmptyResultWithErrorApi share this exact onReceive; only the key differs.
     */
    override fun getKey(): String = "ASP1063"

    override fun onReceive(header: ResHeader, resBody: String) {
        super.handleResult(header, Unit, ErrorList::class)
    }
}
