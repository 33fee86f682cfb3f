package com.fenlera.v3.internal.pay.api

import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.FetchAffiliateInfoDto
import com.fenlera.v3.suf.TodoInit

internal class FetchAffiliateInfoApi(agentDto: AgentDto) :
    AgentAbsTodoApi(agentDto) {

    override fun getKey(): String = "ASP0010"

    override fun onReceive(header: ResHeader, resBody: String) {
        if (header.type == "SUCCESS") {
            // If decoding throws, the exception leaves onReceive before handleRawResponse is
            // reached.
            val jsonObj = JsonHelper.json.decodeFromString(FetchAffiliateInfoDto.serializer(), resBody)
            decodedBody = jsonObj

            //TmoneyData에 서비스 설정 정보 저장
            jsonObj.RESULT_LIST?.filter { it.aflt_stup_dvs_cd != null && it.aflt_stup_val != null }?.forEach {
                // The filter above dropped entries with a null code or value, so the !! never
                // meets null; a null RESULT_LIST saves nothing.
                TmoneyData.getInstance().saveSetupInfo(
                    setupInfoCd = it.aflt_stup_dvs_cd!!,
                    setupYn = it.aflt_stup_val!!
                )
            }
        }

        handleRawResponse(
            header = header,
            resBody = resBody,
            deserializer = FetchAffiliateInfoDto.serializer(),
            errorClazz = ErrorList::class,
            todoClazz = TodoInit::class
        )
    }
}
