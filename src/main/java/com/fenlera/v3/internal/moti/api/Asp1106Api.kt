package com.fenlera.v3.internal.moti.api

import com.fenlera.v3.internal.manage.agent.AgentAbsTodoApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.omf.MTmoneyInitDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TodoInit

/**
 * Asp1106Api
 */
class Asp1106Api(agentDto: AgentDto) : AgentAbsTodoApi(agentDto) {

    /**
     *
     * 이 api code
     *
     */
    override fun getKey(): String = "ASP1106"

    /**
     *
     * 클라이언트가 아래 에러리스트를 json 파싱해서 사용하기 위해 클라이언트 dto 생성 후  ErrorList::class
     *
     */
    override fun onReceive(header: ResHeader, resBody: String) {
        // A "{}" body or any other header type leaves the stored InitTodoData unchanged.
        if (resBody != "{}" && header.type == "TODO") {
            // TODO 타입일 때  preference 등을 이용해 저장
            TmoneyData.getInstance().putString("InitTodoData", resBody)
        }
        handleRawResponse(header, resBody, MTmoneyInitDto.serializer(), ErrorList::class, TodoInit::class)
    }
}
