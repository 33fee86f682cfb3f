/*
 * Each call builds a new usim DiscountCardRequest for the given agent, separate from the pay
 * package's same-named request.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.DiscountCardRequest

internal object SetDiscountCardFactory : (AgentDto) -> DiscountCardRequest {
    override fun invoke(agentDto: AgentDto): DiscountCardRequest {
        return DiscountCardRequest(
            agentDto = agentDto
        )
    }
}
