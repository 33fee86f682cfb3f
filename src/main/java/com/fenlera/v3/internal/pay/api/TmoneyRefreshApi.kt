/*
 * Handles the ASP1067 response: on SUCCESS the body is decoded into TmoneyRefresh, kept in
 * decodedBody, and written to TmoneyData's prefs under "UsableTmoneyList" with its discriminator
 * removed; every reply then goes to dispatchBody.
 */
package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.JsonFactory
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TmoneyRefresh
import kotlinx.serialization.json.JsonElement

internal class TmoneyRefreshApi(agentDto: AgentDto) :
    AgentAbsApi(agentDto) {

    override fun getKey(): String = "ASP1067"

    override fun onReceive(header: ResHeader, resBody: String) {
        if (header.type == "SUCCESS") {

            val jsonObj = JsonHelper.json.decodeFromString(TmoneyRefresh.serializer(),resBody)
            decodedBody = jsonObj

            //jsonObj를 TmoneyRefresh로 바로 받음.
            val prefs = TmoneyData.getInstance()
            val editor = prefs.prefs.edit()
            val json = JsonFactory.createJson()
            // The decoded object is re-encoded and parsed into a JsonElement so
            // removeDiscriminator can work on a tree; the stored string is therefore the
            // re-encoded object, not resBody as received.
            val bodyJson = json.parseToJsonElement(json.encodeToString(TmoneyRefresh.serializer(), jsonObj))
            val result = JsonHelper.removeDiscriminator(bodyJson)

            editor.putString("UsableTmoneyList",json.encodeToString(JsonElement.serializer(), result))
            // The result of commit is not checked, and dispatchBody runs whether or not the write
            // succeeded.
            editor.commit()
        }
        dispatchBody(
            header = header,
            resBody = resBody,
            deserializer = TmoneyRefresh.serializer(),
            errorClazz = ErrorList::class
        )
    }
}
