/*
 * Same response handling as BalanceApi: the raw body goes to the base class's dispatchBody
 * together with the BalanceDto serializer and the ErrorList class.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.BalanceDto
import com.fenlera.v3.suf.ErrorList

// ------------------------------------------------------------------------------------------------
// BalanceQueryApi
// ------------------------------------------------------------------------------------------------
internal class BalanceQueryApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    /**
     * Only this key differs from BalanceApi, which returns "ASP1040"; getKey overrides a
     * base-class member.
     */
    override fun getKey(): String = "ASP1051"

    override fun onReceive(header: ResHeader, resBody: String) {
        super.dispatchBody(header, resBody, BalanceDto.serializer(),
            ErrorList::class)
    }
}
