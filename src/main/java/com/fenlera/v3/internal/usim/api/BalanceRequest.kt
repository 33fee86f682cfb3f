/*
 * Handles the ASP2002 reply: on a SUCCESS header it decodes the body as BalanceDto, keeps it in
 * decodedBody and stores its afterBalance in TmoneyData. It then hands every reply to dispatchBody
 * with the same serializer and ErrorList.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.BalanceDto
import com.fenlera.v3.suf.ErrorList

class BalanceRequest(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP2002"

    override fun onReceive(header: ResHeader, resBody: String) {
        if (header.type == "SUCCESS") {
            // 1. 성공 시 JSON 파싱해서 BalanceDto 객체 만들기
            val dto = JsonHelper.json.decodeFromString(BalanceDto.serializer(), resBody)
            
            // 2. Abstract 클래스의 decodedBody 변수에 저장
            decodedBody = dto
            
            // 3. 마지막 잔액 저장
            TmoneyData.getInstance().putInt("TmoneyLastBalance", dto.afterBalance)
        }

        dispatchBody(header, resBody, deserializer = BalanceDto.serializer(), errorClazz = ErrorList::class)
    }
}
