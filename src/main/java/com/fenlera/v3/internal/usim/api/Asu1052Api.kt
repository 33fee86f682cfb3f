package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.MembershipDto

internal class GetMembership(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU1052"

    override fun onReceive(header: ResHeader, resBody: String) {
        // A successful body is a single membership object. GetMembershipList decodes a list of the same
        // DTO.
        dispatchBody(header, resBody, MembershipDto.serializer(), ErrorList::class)
    }
}
