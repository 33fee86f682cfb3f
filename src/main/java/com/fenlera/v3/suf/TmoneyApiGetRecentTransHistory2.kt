/*
 * Each call passes the AgentDto unchanged to the TransHistoryRequest constructor and returns the
 * new request.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TransHistoryRequest

internal object TmoneyApiGetRecentTransHistory2 : (AgentDto) -> TransHistoryRequest { override fun invoke(dto: AgentDto): TransHistoryRequest = TransHistoryRequest(dto) }
