package com.fenlera.v3.internal.manage.web;

import kotlinx.serialization.KSerializer;

public final class Act8002Companion {



    public final KSerializer<Act8002> serializer()  {
        return Act8002Serializer.instance;
    }
}
