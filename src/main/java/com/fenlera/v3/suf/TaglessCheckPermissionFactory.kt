package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TodoSettingsAckApi

internal object TaglessCheckPermissionFactory : (AgentDto) -> TodoSettingsAckApi {
    override fun invoke(agentDto: AgentDto): TodoSettingsAckApi {
        return TodoSettingsAckApi(
            agentDto = agentDto
        )
    }
}
