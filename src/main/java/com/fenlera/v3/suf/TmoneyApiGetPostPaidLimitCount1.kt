/*
 * Singleton function object: each call wraps the given AgentDto in a new EmptyBodyAltRequest and
 * keeps no state.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.EmptyBodyAltRequest

internal object TmoneyApiGetPostPaidLimitCount1 : (AgentDto) -> EmptyBodyAltRequest { override fun invoke(dto: AgentDto): EmptyBodyAltRequest = EmptyBodyAltRequest(dto) }
