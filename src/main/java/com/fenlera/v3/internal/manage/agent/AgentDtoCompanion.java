/*
 * Returns AgentDtoSerializer.INSTANCE as the KSerializer for AgentDto values.
 */
package com.fenlera.v3.internal.manage.agent;

import kotlinx.serialization.KSerializer;

public final class AgentDtoCompanion {


    public final KSerializer<AgentDto> serializer()  {
        return AgentDtoSerializer.INSTANCE;
    }
}
