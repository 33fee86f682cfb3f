/*
 * Handles key "ASP1061" by forwarding the header and raw body to the base dispatchBody with the
 * GetTaglessDto serializer and the ErrorList class.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.GetTaglessDto

// ------------------------------------------------------------------------------------------------
// TaglessApi
// ------------------------------------------------------------------------------------------------
internal class TaglessApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP1061"

    /**
     * Decoding is left to dispatchBody; this override only picks the types.
     */
    override fun onReceive(header: ResHeader, resBody: String) {
        super.dispatchBody(header, resBody, GetTaglessDto.serializer(),
            ErrorList::class)
    }
}
