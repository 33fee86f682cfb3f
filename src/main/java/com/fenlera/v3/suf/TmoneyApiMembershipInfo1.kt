/*
 * Stateless singleton that maps an AgentDto to a new GetMembershipList instance each time it runs.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.usim.api.GetMembershipList

internal object TmoneyApiMembershipInfo1 : (AgentDto) -> GetMembershipList { override fun invoke(dto: AgentDto): GetMembershipList = GetMembershipList(dto) }
