/*
 * Handles the ASU1045 balance response. On a SUCCESS header it decodes BalanceDto, keeps the
 * result as decodedBody and saves afterBalance in TmoneyData. It then hands the body to
 * dispatchBody, as for any other header type.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.BalanceDto
import com.fenlera.v3.suf.ErrorList

internal class GetBalance(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU1045"

    override fun onReceive(header: ResHeader, resBody: String) {
        if (header.type == "SUCCESS") {
            // A malformed body throws here, before the balance is saved or dispatchBody is called.
            val result = JsonHelper.json.decodeFromString(BalanceDto.serializer(), resBody)
            decodedBody = result
            // Remember the balance reported after the transaction
            TmoneyData.getInstance().putInt("TmoneyLastBalance", result.afterBalance)
        }
        // This call runs for every header type, so non-SUCCESS responses reach dispatchBody
        // without changing the stored balance.
        dispatchBody(header, resBody, BalanceDto.serializer(), ErrorList::class)
    }
}
