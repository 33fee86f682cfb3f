/*
 * Handles ASU1028 replies without reading the body: onReceive passes only the header to
 * handleResult, with Unit as the result and ErrorList as the error type.
 */
package com.fenlera.v3.internal.usim.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

internal class UnitBodyRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASU1028"

    override fun onReceive(header: ResHeader, resBody:String) {
        handleResult(header, Unit, ErrorList::class)
    }
}
