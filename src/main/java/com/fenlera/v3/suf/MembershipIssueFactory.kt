package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.GetMembership

/**
 * Each call builds a new GetMembership for the given agent.
 */
internal object MembershipIssueFactory : (AgentDto) -> GetMembership {
    override fun invoke(agentDto: AgentDto): GetMembership {
        return GetMembership(
            agentDto = agentDto
        )
    }
}
