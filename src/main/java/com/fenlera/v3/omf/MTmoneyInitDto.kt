/*
 * Holds a decoded response whose eleven optional string fields default to null, so fields missing
 * from the input decode without error.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

/**
 * The serializer covers only the constructor properties, which are vars and can change after
 * decoding.
 */
@Serializable
data class MTmoneyInitDto(
    var settingInitData: String? = null,
    var agentToken: String? = null,
    var mbrMngNo: String? = null,
    var mappingCiYn: String? = null,
    var afltCd: String? = null,
    var afcpApltNm: String? = null,
    var apltPckgNm: String? = null,
    var sttSchmCtt: String? = null,
    var chgSchmCtt: String? = null,
    var cncnSchmCtt: String? = null,
    var afltStupYn: String? = null
) : TmoneyResBaseDto
