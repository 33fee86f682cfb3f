package com.fenlera.v3.internal.manage.web;

import kotlinx.serialization.KSerializer;

public final class ACT1005Companion {


    public final KSerializer<ACT1005> serializer()  {
        return ACT1005Serializer.INSTANCE;
    }
}
