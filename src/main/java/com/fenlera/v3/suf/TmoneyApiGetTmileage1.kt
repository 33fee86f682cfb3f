/*
 * Singleton function object that hands the AgentDto to a new NoBodyRequest and returns it.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.NoBodyRequest

internal object TmoneyApiGetTmileage1 : (AgentDto) -> NoBodyRequest { override fun invoke(dto: AgentDto): NoBodyRequest = NoBodyRequest(dto) }
