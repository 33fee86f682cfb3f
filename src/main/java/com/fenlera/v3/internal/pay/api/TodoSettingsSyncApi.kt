package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TodoSettings

// ------------------------------------------------------------------------------------------------
// TodoSettingsSyncApi
// ------------------------------------------------------------------------------------------------
internal class TodoSettingsSyncApi(
    agentDto: AgentDto
) : AgentAbsTodoApi(agentDto) {

    override fun getKey(): String = "ASP1062"

    /**
     * Unit is passed as the result since this override decodes no body.
     */
    override fun onReceive(header: ResHeader, resBody: String) {
        super.handleResponse(header, Unit, ErrorList::class, TodoSettings::class)
    }
}
