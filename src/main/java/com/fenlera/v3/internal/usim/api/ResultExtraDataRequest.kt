/*
 * Handles ASU1023 replies: a SUCCESS body is decoded as ResultExtraData and saved through
 * TmoneyData.saveExtraData, and then handleResult receives Unit, so the decoded data reaches
 * callers only through that stored copy.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.ErrorList

internal class ResultExtraDataRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASU1023"

    override fun onReceive(header: ResHeader, resBody:String) {
        if (header.type == "SUCCESS") {
            // 개별 결과 추가 정보 저장
            val resultExtraData = JsonHelper.json.decodeFromString<ResultExtraData>(resBody)
            TmoneyData.getInstance().saveExtraData(resultExtraData)
        }

        // Runs for every header type, so error replies still reach handleResult with ErrorList.
        handleResult(header, Unit, ErrorList::class)
    }
}
