/*
 * Builds a new TaglessApi from the AgentDto on each call and keeps no state.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.TaglessApi

internal object TmoneyApiGetTagless1 : (AgentDto) -> TaglessApi { override fun invoke(dto: AgentDto): TaglessApi = TaglessApi(dto) }
