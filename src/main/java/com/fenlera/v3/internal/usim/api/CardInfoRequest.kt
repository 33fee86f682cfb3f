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
 * On success this stores the card number, the balance and the extra data before the response is
 * handed on.
 */
class CardInfoRequest(agentDto: AgentDto) :
    AgentAbsTodoApi(agentDto) {

    override fun getKey(): String = "ASU1000"

    override fun onReceive(header: ResHeader, resBody: String) {
        if (header.type == "SUCCESS") {
            // 1. 먼저 데이터 파싱 (JSON String -> CardInfoDto 객체)
            val json = JsonHelper.json
            // The same resBody is decoded twice, so it must satisfy both CardInfoDto and
            // ResultExtraData.
            val dto = json.decodeFromString(CardInfoDto.serializer(), resBody)

            // 2. 부모 클래스의 decodedBody 변수에 저장
            decodedBody = dto

            // 3. 추가 데이터 파싱
            val extraData = json.decodeFromString(ResultExtraData.serializer(), resBody)

            // 4. TmoneyData 저장
            TmoneyData.getInstance().putString("Dracn", dto.tmcrNo)
            TmoneyData.getInstance().putInt("TmoneyLastBalance", dto.balance)
            TmoneyData.getInstance().saveExtraData(extraData)
        }

        // Non-success headers skip all storage and go straight to handleRawResponse.
        handleRawResponse(header, resBody,
            CardInfoDto.serializer(),
            ErrorList::class,
            TodoUsableTmoney::class
        )
    }

}
