/*
 * Returns GarsaToUserInfoSerializer.INSTANCE as the KSerializer for GarsaToUserInfo values.
 */
package com.fenlera.v3.internal.manage.web;

import kotlinx.serialization.KSerializer;

public final class GarsaToUserInfoCompanion {



    public final KSerializer<GarsaToUserInfo> serializer()  {
        return GarsaToUserInfoSerializer.INSTANCE;
    }
}
