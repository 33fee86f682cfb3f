/*
 * Handles the ASU1040 response. A successful body is decoded as a JSON list of TransHistoryDto
 * entries, and ErrorList is passed to dispatchBody as the error type.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TransHistoryDto
import kotlinx.serialization.builtins.ListSerializer

internal class GetTransHistory(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU1040"

    override fun onReceive(header: ResHeader, resBody: String) {
        // The body must be a JSON array, even when it is empty; a single object makes list
        // decoding fail.
        dispatchBody(header, resBody, ListSerializer(TransHistoryDto.serializer()), ErrorList::class)
    }
}
