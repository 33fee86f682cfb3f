/*
 * Handles ASU1022 replies by passing the header and raw body to dispatchBody, with a
 * MonthlyHistoryDto serializer for the body and ErrorList as the error type; nothing is stored
 * locally.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.MonthlyHistoryDto

internal class MonthlyHistoryRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {

    override fun getKey(): String {
        return "ASU1022"
    }

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, MonthlyHistoryDto.serializer(), ErrorList::class)
    }
}
