package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TodoInitRequest

/**
 * Each invocation constructs a separate request around the given agent dto.
 */
internal object TmoneyApiJoinAffiliate2 : (AgentDto) -> TodoInitRequest { override fun invoke(dto: AgentDto): TodoInitRequest = TodoInitRequest(dto) }
