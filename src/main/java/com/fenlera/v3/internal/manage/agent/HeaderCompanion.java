/*
 * Returns HeaderSerializer.INSTANCE as the KSerializer for Header values.
 */
package com.fenlera.v3.internal.manage.agent;

import kotlinx.serialization.KSerializer;

public final class HeaderCompanion {


    public final KSerializer<Header> serializer()  {
        return HeaderSerializer.INSTANCE;
    }
}
