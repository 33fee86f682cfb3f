/*
 * Handles the ASU1047 response without reading its body, reporting only the header through
 * handleResult with Unit and ErrorList.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

internal class TimedAckRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASU1047"

    /**
     * Overrides the inherited timeout so this request may wait up to two minutes for its reply.
     */
    override val timeout: Duration = 2.minutes

    override fun onReceive(header: ResHeader, resBody: String) {
        handleResult(header, Unit, ErrorList::class)
    }
}
