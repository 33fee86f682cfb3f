/*
 * Handles the ASU1011 reply: a SUCCESS body is decoded as CardInfoDto only for its card number and
 * balance. These go to TmoneyData under the same keys the ASU1000 request uses, and no extra data
 * is parsed.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.CardInfoDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TodoUsableTmoney

/**
 * 티머니 카드 정보(ASU1011)
 * 잔액, 카드번호 수신
 */
class CardInfoWithExtrasRequest(agentDto: AgentDto) :
    AgentAbsTodoApi(agentDto) {

    override fun getKey(): String = "ASU1011"

    override fun onReceive(header: ResHeader, resBody: String) {
        if (header.type == "SUCCESS") {
            val json = JsonHelper.json

            // 1. 잔액 정보
            val dto: CardInfoDto = json.decodeFromString(CardInfoDto.serializer(), resBody)
            TmoneyData.getInstance().putString("Dracn", dto.tmcrNo)
            TmoneyData.getInstance().putInt("TmoneyLastBalance", dto.balance)
        }

        // Passes Unit rather than the decoded object, and decodedBody is never set here, so the
        // parsed values are kept only through the TmoneyData writes above.
        handleResponse(header, Unit, ErrorList::class,TodoUsableTmoney::class)
    }
}
