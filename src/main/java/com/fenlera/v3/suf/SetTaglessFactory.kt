package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TodoSettingsSyncApi

internal object SetTaglessFactory : (AgentDto) -> TodoSettingsSyncApi {
    override fun invoke(agentDto: AgentDto): TodoSettingsSyncApi {
        return TodoSettingsSyncApi(
            agentDto = agentDto
        )
    }
}
