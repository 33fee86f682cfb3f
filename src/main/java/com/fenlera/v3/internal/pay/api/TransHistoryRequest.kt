/*
 * Request bound to the ASP1032 key: onReceive hands the reply to dispatchBody with a list
 * serializer, so the body is expected as a JSON array of TransHistoryDto items rather than one
 * object.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TransHistoryDto
import kotlinx.serialization.builtins.ListSerializer

class TransHistoryRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASP1032"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(
            header,
            resBody,
            ListSerializer(TransHistoryDto.serializer()),
            ErrorList::class
        )
    }
}
