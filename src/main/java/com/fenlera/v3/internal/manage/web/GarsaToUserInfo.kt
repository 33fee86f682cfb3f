/*
 * Serializable holder of nullable, mutable string fields such as carrier code and app version,
 * each defaulting to null.
 */
package com.fenlera.v3.internal.manage.web

import kotlinx.serialization.Serializable

@Serializable
data class GarsaToUserInfo(
    var tmpyMbrsSno: String? = null,
    var tknVal: String? = null,
    var CRID: String? = null,
    var deviceId: String? = null,
    var tlcmCd: String? = null, // 통신사코드
    var appVersion: String? = null, // app 버전
    var authorization: String? = null,
    var mbrsMgrNo: String? = null,
)
