/*
 * Routes responses for this operation through dispatchBody in the base class, supplying the
 * generated ChargeClimateCardDto serializer for the body and ErrorList as the second type.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ChargeClimateCardDto
import com.fenlera.v3.suf.ErrorList

// ------------------------------------------------------------------------------------------------
// ChargeClimateCardApi
// ------------------------------------------------------------------------------------------------
internal class ChargeClimateCardApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    /**
     * This key is unique among the API classes shown.
     */
    override fun getKey(): String = "ASP1045"

    override fun onReceive(header: ResHeader, resBody: String) {
        super.dispatchBody(header, resBody, ChargeClimateCardDto.serializer(),
            ErrorList::class)
    }
}
