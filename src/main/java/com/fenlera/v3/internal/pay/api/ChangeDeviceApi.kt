/*
 * Adapts the shared agent API base for one operation: the response body is handed, unparsed, to
 * the base class's dispatchBody with the ChangeDeviceDto serializer and ErrorList.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ChangeDeviceDto
import com.fenlera.v3.suf.ErrorList

// ------------------------------------------------------------------------------------------------
// ChangeDeviceApi
// ------------------------------------------------------------------------------------------------
internal class ChangeDeviceApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    /**
     * Overrides the base-class key; no other API class shown returns "ASP1042".
     */
    override fun getKey(): String = "ASP1042"

    override fun onReceive(header: ResHeader, resBody: String) {
        super.dispatchBody(header, resBody, ChangeDeviceDto.serializer(),
            ErrorList::class)
    }
}
