/*
 * Connects the base agent API to PayActRefundFeeDto: onReceive supplies that type's serializer and
 * ErrorList to dispatchBody together with the received header and raw body.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.PayActRefundFeeDto

// ------------------------------------------------------------------------------------------------
// PayActRefundFeeApi
// ------------------------------------------------------------------------------------------------
internal class PayActRefundFeeApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    /**
     * No other API class shown uses "ASP1039".
     */
    override fun getKey(): String = "ASP1039"

    override fun onReceive(header: ResHeader, resBody: String) {
        super.dispatchBody(header, resBody, PayActRefundFeeDto.serializer(),
            ErrorList::class)
    }
}
