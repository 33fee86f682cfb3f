/*
 * Request bound to the ASP1008 key whose SUCCESS reply both sets up AuthCredentials and goes on to
 * the shared response handler, with the other header types going only to the handler.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.AuthCredentials
import com.fenlera.v3.suf.CheckUserInfoDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TodoInit

class CheckUserInfoRequest(agentDto: AgentDto) : AgentAbsTodoApi(agentDto) {
    override fun getKey(): String = "ASP1008"

    override fun onReceive(header: ResHeader, resBody: String) {
        if (header.type == "SUCCESS") {
            // A body that does not match CheckUserInfoDto throws here, so neither the credentials
            // nor handleRawResponse are reached.
            val checkUserInfoDto = JsonHelper.json.decodeFromString(CheckUserInfoDto.serializer(), resBody)
            this.decodedBody = checkUserInfoDto

            // This runs before handleRawResponse, so createAuthCredentials has already been called
            // with the five decoded fields when the shared handling sees the reply.
            AuthCredentials.createAuthCredentials(
                checkUserInfoDto.deviceId,
                checkUserInfoDto.sessionID,
                checkUserInfoDto.tknVal,
                checkUserInfoDto.tmpyMbrsSno,
                checkUserInfoDto.mbrsMgrNo
            )
        }
        // Every reply type reaches this call, with the raw text rather than the object decoded
        // above.
        handleRawResponse(
            header,
            resBody,
            CheckUserInfoDto.serializer(),
            ErrorList::class,
            TodoInit::class
        )
    }
}
