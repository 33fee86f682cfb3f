package com.fenlera.v3.internal.manage.agent

import kotlinx.serialization.KSerializer

/**
 * The serializer of the one Header class, under the name AgentDtoSerializer and HeaderCompanion use.
 */
internal object HeaderSerializer : KSerializer<Header> by Header.serializer()
