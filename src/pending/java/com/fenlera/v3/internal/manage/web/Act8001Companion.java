package com.fenlera.v3.internal.manage.web;

import kotlinx.serialization.KSerializer;

public final class Act8001Companion {



    public final KSerializer<Act8001> serializer() {
        return Act8001Serializer.instance;
    }
}
