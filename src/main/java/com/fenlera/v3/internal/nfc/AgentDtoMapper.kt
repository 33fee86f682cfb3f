/*
 * Holds one shared function that wraps an AgentDto in a StatusRequest, which
 * NfcCardService.sendAgent passes to AgentManageWrapper.request.
 */
package com.fenlera.v3.internal.nfc

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.StatusRequest

/** AgentDto → StatusRequest 매핑. */
internal object AgentDtoMapper {
    val instance: (AgentDto) -> StatusRequest = { agentDto: AgentDto ->
        StatusRequest(agentDto)
    }
}
