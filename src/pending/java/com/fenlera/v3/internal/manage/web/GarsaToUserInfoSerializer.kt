package com.fenlera.v3.internal.manage.web

import kotlinx.serialization.Serializable

@Serializable
class GarsaToUserInfo(
    val tmpyMbrsSno: String? = null,
    val tknVal: String? = null,
    val CRID: String? = null,
    val deviceId: String? = null,
    val tlcmCd: String? = null,
    val appVersion: String? = null,
    val authorization: String? = null,
    val mbrsMgrNo: String? = null
)
