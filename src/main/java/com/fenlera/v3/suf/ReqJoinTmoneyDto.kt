package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Only prsnLgrpCiVal and lgrpInf may be omitted; both default to null.
 */
@Serializable
data class ReqJoinTmoneyDto(
    /* 개인맞춤형서비스 개인키번호 */
    var privateKeyNo: String,
    /* 인증정보 암호화값 */
    var prsnAuthCiVal: String,
    /* 개인정보 */
    var indlInf: String,
    /* 다자녀가구 구성자 암호화값 */
    var prsnLgrpCiVal: String? = null,
    /* 개인대표 정보 */
    var lgrpInf: String? = null,
    var stpGrpList: List<ReqStplGrp>,
): TmoneyReqBody
