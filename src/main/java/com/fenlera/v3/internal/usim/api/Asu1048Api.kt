/*
 * Handles the ASU1048 card-information response. On SUCCESS it decodes CardInfoDto and writes the
 * card number and balance into TmoneyData. It then reports only the header through handleResult
 * with Unit, so callers read the card data from TmoneyData rather than from the response.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.CardInfoDto
import com.fenlera.v3.suf.ErrorList
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

internal class GetCardInfo(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String {
        return "ASU1048"
    }

    /**
     * Allows two minutes instead of the inherited timeout, as TimedAckRequest does.
     */
    override val timeout: Duration = 2.minutes

    override fun onReceive(header: ResHeader, resBody: String) {
        if (header.type == "SUCCESS") {
            val result = JsonHelper.json.decodeFromString(CardInfoDto.serializer(), resBody)
            // Store the card number and its current balance locally
            TmoneyData.getInstance().putString("Dracn", result.tmcrNo)
            // Shares the TmoneyLastBalance key with GetBalance, so whichever of the two responses
            // is handled last decides the stored balance.
            TmoneyData.getInstance().putInt("TmoneyLastBalance", result.balance)
        }
        handleResult(header, Unit, ErrorList::class)
    }
}
