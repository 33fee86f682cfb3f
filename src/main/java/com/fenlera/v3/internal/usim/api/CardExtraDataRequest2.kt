/*
 * Handles ASU1017 replies: on a SUCCESS header the body is decoded as ResultCardExtraData and
 * saved through TmoneyData.saveCardData, and then handleResult is called, so callers get no
 * decoded body.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.ErrorList

internal class CardExtraDataRequest2(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU1017"

    override fun onReceive(header: ResHeader, resBody:String) {
        if (header.type == "SUCCESS") {
            // 카드 추가 정보 저장
            val resultCardExtraData = JsonHelper.json.decodeFromString<ResultCardExtraData>(resBody)
            TmoneyData.getInstance().saveCardData(resultCardExtraData)
        }
        // Runs for every header type and passes Unit, not the body.
        handleResult(header, Unit, ErrorList::class)
    }
}
