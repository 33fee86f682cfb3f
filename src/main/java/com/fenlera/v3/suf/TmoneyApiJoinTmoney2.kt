/*
 * Stateless singleton that builds a new JoinTmoneyApi from each AgentDto it is given.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.JoinTmoneyApi

internal object TmoneyApiJoinTmoney2 : (AgentDto) -> JoinTmoneyApi { override fun invoke(dto: AgentDto): JoinTmoneyApi = JoinTmoneyApi(dto) }
