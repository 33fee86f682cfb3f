package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.manage.provider.SdkPrefs
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TerminatedAffiliateDto
import com.fenlera.v3.suf.TodoInit

internal class TerminatedAffiliateApi(agentDto: AgentDto) :
    AgentAbsTodoApi(agentDto) {

    override fun getKey(): String = "ASP0013"

    /**
     * On SUCCESS, member auth credentials are set to null and the check-service-ready flag to
     * false.
     */
    override fun onReceive(header: ResHeader, resBody: String) {
        if (resBody != "{}"
            && header.type == "TODO"
        ) {
            TmoneyData.getInstance().putString("InitTodoData", resBody)
        }
        else if (header.type == "SUCCESS") {
            //MemAuth = null
            SdkPrefs.setMemAuthCredentials(null)
            //CheckServiceReady = false
            SdkPrefs.setMemCacheCheckServiceReadyComplete(false)
        }

        handleRawResponse(
            header = header,
            resBody = resBody,
            deserializer = TerminatedAffiliateDto.serializer(),
            errorClazz = ErrorList::class,
            todoClazz = TodoInit::class
        )
    }
}
