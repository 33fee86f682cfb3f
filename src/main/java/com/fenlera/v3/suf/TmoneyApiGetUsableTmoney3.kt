/*
 * Builds a new TmoneyRefreshRequest from the AgentDto in the same way as TmoneyApiGetTmoneyList1.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TmoneyRefreshRequest

internal object TmoneyApiGetUsableTmoney3 : (AgentDto) -> TmoneyRefreshRequest { override fun invoke(dto: AgentDto): TmoneyRefreshRequest = TmoneyRefreshRequest(dto) }
