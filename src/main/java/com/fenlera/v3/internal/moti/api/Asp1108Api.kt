package com.fenlera.v3.internal.moti.api

import com.fenlera.v3.internal.manage.agent.AgentAbsApi
import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.manage.agent.ResHeader
import com.fenlera.v3.suf.ErrorList

/**
 * Asp1108Api
 */
class Asp1108Api(agentDto: AgentDto) : AgentAbsApi(agentDto) {

    /**
     *
     * 이 api code
     *
     */
    override fun getKey(): String = "ASP1108"

    /**
     *
     * 클라이언트가 아래 에러리스트를 json 파싱해서 사용하기 위해 클라이언트 dto 생성 후  ErrorList::class
     *
     */
    override fun onReceive(header: ResHeader, resBody: String) = dispatchBody(header, resBody, null, ErrorList::class)
}
