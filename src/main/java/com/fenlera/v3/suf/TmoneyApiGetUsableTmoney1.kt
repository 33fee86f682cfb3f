/*
 * Singleton function that constructs a new UsableTmoneyListApi from each AgentDto it receives.
 */
package com.fenlera.v3.suf

import com.fenlera.v3.internal.manage.agent.AgentDto
import com.fenlera.v3.internal.pay.api.UsableTmoneyListApi

internal object TmoneyApiGetUsableTmoney1 : (AgentDto) -> UsableTmoneyListApi { override fun invoke(dto: AgentDto): UsableTmoneyListApi = UsableTmoneyListApi(dto) }
