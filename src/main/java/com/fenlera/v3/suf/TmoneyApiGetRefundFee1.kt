/*
 * Stateless mapping from an AgentDto to a newly built EmptyBodyRequest, one per call.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.EmptyBodyRequest

internal object TmoneyApiGetRefundFee1 : (AgentDto) -> EmptyBodyRequest { override fun invoke(dto: AgentDto): EmptyBodyRequest = EmptyBodyRequest(dto) }
