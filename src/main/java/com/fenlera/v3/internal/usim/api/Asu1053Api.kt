/*
 * Handles the ASU1053 response as a header-only result: the body is ignored and handleResult
 * receives Unit, with ErrorList as the error type.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

internal class ConfirmRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU1053"

    override fun onReceive(header: ResHeader, resBody: String) {
        handleResult(header, Unit, ErrorList::class)
    }
}
