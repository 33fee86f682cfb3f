/*
 * Request bound to the ASP1009 key. On a SUCCESS reply it decodes the body as TmoneyRefresh, keeps
 * the result in decodedBody and writes it to TmoneyData's preferences under UsableTmoneyList.
 * Every reply, of any type, then goes to dispatchBody.
 */
package com.fenlera.v3.internal.pay.api

import android.content.SharedPreferences
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.JsonFactory
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TmoneyRefresh
import kotlinx.serialization.json.JsonElement

class TmoneyRefreshRequest(agentDto: AgentDto) : AgentAbsApi(agentDto) {
    override fun getKey(): String = "ASP1009"

    override fun onReceive(header: ResHeader, resBody: String) {
        if (header.type == "SUCCESS") {
            val tmoneyRefresh = JsonHelper.json.decodeFromString(TmoneyRefresh.serializer(), resBody)
            this.decodedBody = tmoneyRefresh

            // Persist the usable card list as JSON in the shared preferences
            val tmoneyData = TmoneyData.getInstance()
            val editor: SharedPreferences.Editor = tmoneyData.prefs.edit()
            val json = JsonFactory.createJson()
            // The decoded object is encoded again and re-parsed into a JsonElement so
            // JsonHelper.normalize can work on the tree. The stored string is that normalized
            // form, not the raw reply text.
            val element = JsonHelper.normalize(
                json.parseToJsonElement(json.encodeToString(TmoneyRefresh.serializer(), tmoneyRefresh))
            )
            editor.putString("UsableTmoneyList", json.encodeToString(JsonElement.serializer(), element))
            // commit() writes synchronously, so the list is saved before dispatchBody runs.
            editor.commit()
        }
        dispatchBody(header, resBody, TmoneyRefresh.serializer(), ErrorList::class)
    }
}
