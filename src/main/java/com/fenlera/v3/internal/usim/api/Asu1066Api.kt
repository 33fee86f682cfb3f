/*
 * Handles the ASU1066 response by decoding a successful body as a single TopupReadyDto object,
 * with ErrorList passed to dispatchBody as the error type.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TopupReadyDto

internal class GetTopupReady(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU1066"

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, TopupReadyDto.serializer(), ErrorList::class)
    }
}
