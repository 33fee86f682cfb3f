/*
 * Handles the ASU1046 response without reading its body: only the header goes to handleResult,
 * with Unit as the success value and ErrorList as the error type.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

internal class Asu1046Api(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU1046"

    override fun onReceive(header: ResHeader, resBody: String) {
        handleResult(header, Unit, ErrorList::class)
    }
}
