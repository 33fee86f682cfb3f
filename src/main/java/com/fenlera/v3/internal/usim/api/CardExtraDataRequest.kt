/*
 * Handles the ASU1013 reply: a SUCCESS body is decoded as ResultCardExtraData and saved through
 * TmoneyData. handleResult then receives Unit rather than the decoded object, and decodedBody is
 * not set.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.ErrorList

class CardExtraDataRequest(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU1013"

    override fun onReceive(
        header: ResHeader,
        resBody: String
    ) {
        if (header.type == "SUCCESS") {
            val cardData = JsonHelper.json.decodeFromString(ResultCardExtraData.serializer(), resBody)
            // The same save is done by the ASU1014 request, whose code differs only in its key.
            TmoneyData.getInstance().saveCardData(cardData)
        }

        handleResult(header, Unit, errorEnumKClass = ErrorList::class)
    }
}
