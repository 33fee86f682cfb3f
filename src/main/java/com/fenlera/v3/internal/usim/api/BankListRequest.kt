/*
 * Handles ASU1020 replies by passing the header and raw body to dispatchBody, with a BankListDto
 * serializer for the body and ErrorList as the error type; nothing is stored locally.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.BankListDto
import com.fenlera.v3.suf.ErrorList

internal class BankListRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {

    override fun getKey(): String {
        return "ASU1020"
    }

    override fun onReceive(header: ResHeader, resBody: String) {
        dispatchBody(header, resBody, BankListDto.serializer(), ErrorList::class)
    }
}
