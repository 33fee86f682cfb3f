/*
 * Singleton function object that builds a new TransHistoryListApi for every AgentDto passed to
 * invoke.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TransHistoryListApi

internal object TmoneyApiGetRecentTransHistory3 : (AgentDto) -> TransHistoryListApi { override fun invoke(dto: AgentDto): TransHistoryListApi = TransHistoryListApi(dto) }
