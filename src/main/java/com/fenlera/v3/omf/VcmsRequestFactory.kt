/*
 * Singleton function object that wraps each AgentDto it receives in a new VcmsRequest.
 */
package com.fenlera.v3.omf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.VcmsRequest

internal object VcmsRequestFactory : (AgentDto) -> VcmsRequest {
    override fun invoke(dto: AgentDto): VcmsRequest {
        return VcmsRequest(dto)
    }
}
