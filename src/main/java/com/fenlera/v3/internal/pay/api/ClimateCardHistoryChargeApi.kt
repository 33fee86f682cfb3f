/*
 * Gives the base class a serializer for GetClimateCardHistoryChargeDto and the ErrorList class in
 * onReceive, leaving decoding of the raw body to dispatchBody.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.GetClimateCardHistoryChargeDto

// ------------------------------------------------------------------------------------------------
// ClimateCardHistoryChargeApi
// ------------------------------------------------------------------------------------------------
internal class ClimateCardHistoryChargeApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    /**
     * Its sibling ClimateCardHistoryMonthApi has the same shape but returns "ASP1048" and names
     * another DTO serializer.
     */
    override fun getKey(): String = "ASP1049"

    override fun onReceive(header: ResHeader, resBody: String) {
        super.dispatchBody(header, resBody, GetClimateCardHistoryChargeDto.serializer(),
            ErrorList::class)
    }
}
