/*
 * Passes each response for key "ASP1037" to the base class's dispatchBody along with the
 * GetIncomeDeductionDto serializer and the ErrorList class; the header goes along unchanged.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.GetIncomeDeductionDto

// ------------------------------------------------------------------------------------------------
// GetIncomeDeductionApi
// ------------------------------------------------------------------------------------------------
internal class GetIncomeDeductionApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP1037"

    /**
     * Nothing is returned here; any outcome is left to the base class.
     */
    override fun onReceive(header: ResHeader, resBody: String) {
        super.dispatchBody(header, resBody, GetIncomeDeductionDto.serializer(),
            ErrorList::class)
    }
}
