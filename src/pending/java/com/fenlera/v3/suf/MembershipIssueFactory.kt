package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.GetMembership

/**
 * Visible only in this file; each call builds a new GetMembership for the given agent.
 */
private object MembershipIssueFactory : (AgentDto) -> GetMembership {
    override fun invoke(agentDto: AgentDto): GetMembership {
        return GetMembership(
            agentDto = agentDto
        )
    }
}
