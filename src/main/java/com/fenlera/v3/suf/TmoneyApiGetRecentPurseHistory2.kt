/*
 * Turns an AgentDto into a new PurseHistoryListApi on each call, and fits anywhere an (AgentDto)
 * -> PurseHistoryListApi is expected.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.PurseHistoryListApi

internal object TmoneyApiGetRecentPurseHistory2 : (AgentDto) -> PurseHistoryListApi { override fun invoke(dto: AgentDto): PurseHistoryListApi = PurseHistoryListApi(dto) }
