package com.fenlera.v3.internal.manage.agent

/** agent 서비스 요청을 위한 인터페이스 정의 */
interface AgentServiceData {
    /**
     * The key passed to startTimer when the request is sent.
     */
    fun getKey(): String
    fun onReceive(agentHeader: ResHeader, resMsg: String)
}
