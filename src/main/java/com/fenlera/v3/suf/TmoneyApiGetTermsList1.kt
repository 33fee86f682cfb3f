/*
 * Stateless singleton that returns a new TermsListApi built from the supplied AgentDto.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TermsListApi

internal object TmoneyApiGetTermsList1 : (AgentDto) -> TermsListApi { override fun invoke(dto: AgentDto): TermsListApi = TermsListApi(dto) }
