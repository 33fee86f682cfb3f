/*
 * Handles the ASU1014 reply with the same steps as the ASU1013 request: a SUCCESS body becomes
 * ResultCardExtraData and is saved via saveCardData. handleResult then gets the header with Unit
 * and ErrorList.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.ErrorList

class CardExtraDataStatusRequest(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASU1014"

    override fun onReceive(header: ResHeader, resBody: String) {
        if (header.type == "SUCCESS") {
            // Non-SUCCESS replies skip parsing, so no card data is saved for them.
            val cardData = JsonHelper.json.decodeFromString(ResultCardExtraData.serializer(), resBody)

            TmoneyData.getInstance().saveCardData(cardData)
        }

        handleResult(header, Unit, errorEnumKClass = ErrorList::class)
    }
}
