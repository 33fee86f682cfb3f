/*
 * Singleton function that maps an AgentDto to a new PurseHistoryListRequest and holds no state
 * between calls.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.PurseHistoryListRequest

internal object TmoneyApiGetRecentPurseHistory1 : (AgentDto) -> PurseHistoryListRequest { override fun invoke(dto: AgentDto): PurseHistoryListRequest = PurseHistoryListRequest(dto) }
