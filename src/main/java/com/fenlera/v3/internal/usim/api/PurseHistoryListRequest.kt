/*
 * Handles ASU1030 replies by passing the header and raw body to dispatchBody, with ErrorList as
 * the error type.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.PurseHistoryDto
import kotlinx.serialization.builtins.ListSerializer

internal class PurseHistoryListRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {

    override fun getKey(): String {
        return "ASU1030"
    }

    override fun onReceive(header: ResHeader, resBody: String) {
        // Wrapping in ListSerializer means a success body is read as a JSON array of
        // PurseHistoryDto, not a single object.
        dispatchBody(header, resBody, ListSerializer(PurseHistoryDto.serializer()), ErrorList::class)
    }
}
