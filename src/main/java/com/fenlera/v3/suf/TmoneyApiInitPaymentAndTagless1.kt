/*
 * Stateless singleton that wraps the given AgentDto in a new UnitBodyApi on each call.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.UnitBodyApi

internal object TmoneyApiInitPaymentAndTagless1 : (AgentDto) -> UnitBodyApi { override fun invoke(dto: AgentDto): UnitBodyApi = UnitBodyApi(dto) }
