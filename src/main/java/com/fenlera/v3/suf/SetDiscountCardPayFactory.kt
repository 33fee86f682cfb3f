/*
 * Each call builds a new pay-package DiscountCardRequest for the given agent, distinct from the
 * usim request of that name.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.DiscountCardRequest

internal object SetDiscountCardPayFactory : (AgentDto) -> DiscountCardRequest {
    override fun invoke(agentDto: AgentDto): DiscountCardRequest {
        return DiscountCardRequest(
            agentDto = agentDto
        )
    }
}
