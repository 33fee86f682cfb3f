/*
 * Singleton that wraps the given AgentDto in a newly constructed ConfirmRequest on each call.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.ConfirmRequest

internal object TmoneyApiMembershipDelete1 : (AgentDto) -> ConfirmRequest { override fun invoke(dto: AgentDto): ConfirmRequest = ConfirmRequest(dto) }
