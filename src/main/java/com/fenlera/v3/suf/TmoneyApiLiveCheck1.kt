/*
 * Function object that makes a new ConfirmOnlyRequest around the supplied AgentDto on every call.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.ConfirmOnlyRequest

internal object TmoneyApiLiveCheck1 : (AgentDto) -> ConfirmOnlyRequest { override fun invoke(dto: AgentDto): ConfirmOnlyRequest = ConfirmOnlyRequest(dto) }
