package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TerminatedAffiliateApi

/**
 * Each call builds a new TerminatedAffiliateApi for the given agent.
 */
internal object TerminatedAffiliateFactory : (AgentDto) -> TerminatedAffiliateApi {
    override fun invoke(agentDto: AgentDto): TerminatedAffiliateApi {
        return TerminatedAffiliateApi(
            agentDto = agentDto
        )
    }
}
