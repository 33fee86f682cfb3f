/*
 * Singleton function that wraps the given AgentDto in a new PayActRefundFeeApi on every call.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.PayActRefundFeeApi

internal object TmoneyApiGetRefundFee3 : (AgentDto) -> PayActRefundFeeApi { override fun invoke(dto: AgentDto): PayActRefundFeeApi = PayActRefundFeeApi(dto) }
