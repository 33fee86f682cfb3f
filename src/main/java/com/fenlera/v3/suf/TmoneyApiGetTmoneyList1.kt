/*
 * Maps an AgentDto to a new TmoneyRefreshRequest, the same request type TmoneyApiGetUsableTmoney3
 * builds the same way.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TmoneyRefreshRequest

internal object TmoneyApiGetTmoneyList1 : (AgentDto) -> TmoneyRefreshRequest { override fun invoke(dto: AgentDto): TmoneyRefreshRequest = TmoneyRefreshRequest(dto) }
