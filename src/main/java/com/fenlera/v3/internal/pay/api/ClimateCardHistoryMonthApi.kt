/*
 * Forwards each received header and body to the base dispatchBody, naming
 * GetClimateCardHistoryMonthDto's serializer for the body and ErrorList as the other class.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.GetClimateCardHistoryMonthDto

// ------------------------------------------------------------------------------------------------
// ClimateCardHistoryMonthApi
// ------------------------------------------------------------------------------------------------
internal class ClimateCardHistoryMonthApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    /**
     * Differs from ClimateCardHistoryChargeApi only in this key, which is "ASP1049" there, and in
     * the DTO serializer.
     */
    override fun getKey(): String = "ASP1048"

    override fun onReceive(header: ResHeader, resBody: String) {
        super.dispatchBody(header, resBody, GetClimateCardHistoryMonthDto.serializer(),
            ErrorList::class)
    }
}
