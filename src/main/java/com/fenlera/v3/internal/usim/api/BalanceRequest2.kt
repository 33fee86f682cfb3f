/*
 * Handles ASU1018 replies: a SUCCESS header has its body decoded to BalanceDto, kept in
 * decodedBody and its afterBalance saved as TmoneyLastBalance, before every reply goes to
 * dispatchBody.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.BalanceDto
import com.fenlera.v3.suf.ErrorList

internal class BalanceRequest2(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU1018"

    override fun onReceive(header: ResHeader, resBody:String) {

        // Only the exact string SUCCESS triggers decoding and saving; any other type skips
        // straight to dispatchBody.
        if(header.type == "SUCCESS"){
            // 개별 카드 잔액 저장
            val dto = JsonHelper.json.decodeFromString<BalanceDto>(resBody)
            decodedBody = dto
            TmoneyData.getInstance().putInt(
                "TmoneyLastBalance", dto.afterBalance,
            )
        }

        dispatchBody(header, resBody, BalanceDto.serializer(), ErrorList::class)
    }
}
