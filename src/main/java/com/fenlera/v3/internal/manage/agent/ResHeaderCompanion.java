/*
 * Returns ResHeaderSerializer.INSTANCE as the KSerializer for ResHeader values.
 */
package com.fenlera.v3.internal.manage.agent;

import kotlinx.serialization.KSerializer;

public final class ResHeaderCompanion {

    
    public final KSerializer<ResHeader> serializer()  {
        return ResHeaderSerializer.INSTANCE;
    }
}
