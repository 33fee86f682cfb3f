/*
 * Prepares a list response for key "ASP1047": the TransHistoryDto serializer is wrapped by
 * ListSerializer before being handed, with ErrorList, to the base dispatchBody.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TransHistoryDto
import kotlinx.serialization.builtins.ListSerializer

// ------------------------------------------------------------------------------------------------
// TransHistoryListApi
// ------------------------------------------------------------------------------------------------
internal class TransHistoryListApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP1047"

    override fun onReceive(header: ResHeader, resBody: String) {
        // ListSerializer builds a serializer for List<TransHistoryDto> from the element
        // serializer; PurseHistoryListApi follows the same pattern.
        super.dispatchBody(header, resBody, ListSerializer(TransHistoryDto.serializer()),
            ErrorList::class)
    }
}
