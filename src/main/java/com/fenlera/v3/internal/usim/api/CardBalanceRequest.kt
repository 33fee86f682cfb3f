/*
 * Handles the ASU1012 reply the same way as the ASP2002 request: a SUCCESS body is decoded as
 * CardInfoDto, kept in decodedBody and its balance stored. All replies then go to dispatchBody
 * with ErrorList as the error type.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.CardInfoDto
import com.fenlera.v3.suf.ErrorList

class CardBalanceRequest(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASU1012"

    override fun onReceive(header: ResHeader, resBody: String) {
        if (header.type == "SUCCESS") {
            // 1. 문자열(resBody)을 객체(CardInfoDto)로 변환
            val dto = JsonHelper.json.decodeFromString(CardInfoDto.serializer(), resBody)
            
            // 2. 부모 클래스의 decodedBody 변수에 저장
            decodedBody = dto 
            
            // 3. 마지막 잔액 저장
            TmoneyData.getInstance().putInt("TmoneyLastBalance", dto.balance)
        }

        dispatchBody(header, resBody,
            CardInfoDto.serializer(),
            ErrorList::class)
    }
}
