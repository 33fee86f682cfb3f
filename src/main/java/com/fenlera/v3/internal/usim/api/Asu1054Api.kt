package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.MembershipDto
import kotlinx.serialization.builtins.ListSerializer

internal class GetMembershipList(agentDto: AgentDto) : AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASU1054"

    override fun onReceive(header: ResHeader, resBody: String) {
        // A successful body must be a JSON array of memberships, unlike GetMembership, which expects
        // a single object.
        dispatchBody(header, resBody, ListSerializer(MembershipDto.serializer()), ErrorList::class)
    }
}
