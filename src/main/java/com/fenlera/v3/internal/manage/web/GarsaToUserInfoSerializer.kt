package com.fenlera.v3.internal.manage.web

import kotlinx.serialization.KSerializer

/**
 * The serializer of the one GarsaToUserInfo class, under the name GarsaToUserInfoCompanion uses.
 */
internal object GarsaToUserInfoSerializer : KSerializer<GarsaToUserInfo> by GarsaToUserInfo.serializer()
