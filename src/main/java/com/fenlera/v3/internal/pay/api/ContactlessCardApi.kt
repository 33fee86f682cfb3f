/*
 * Ties key "ASP1053" to GetContactlessCardDto: onReceive passes the raw body and that DTO's
 * serializer, plus ErrorList, up to dispatchBody in the base class.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.GetContactlessCardDto

// ------------------------------------------------------------------------------------------------
// ContactlessCardApi
// ------------------------------------------------------------------------------------------------
internal class ContactlessCardApi(
    agentDto: AgentDto
) : AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP1053"

    /**
     * The body arrives as a String; this class does no parsing of its own.
     */
    override fun onReceive(header: ResHeader, resBody: String) {
        super.dispatchBody(header, resBody, GetContactlessCardDto.serializer(),
            ErrorList::class)
    }
}
