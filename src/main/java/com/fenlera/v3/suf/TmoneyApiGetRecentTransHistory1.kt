/*
 * Stateless singleton that builds a new GetTransHistory from the AgentDto it is called with.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.GetTransHistory

internal object TmoneyApiGetRecentTransHistory1 : (AgentDto) -> GetTransHistory { override fun invoke(dto: AgentDto): GetTransHistory = GetTransHistory(dto) }
