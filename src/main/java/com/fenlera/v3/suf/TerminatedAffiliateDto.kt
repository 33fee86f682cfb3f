package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Partner termination (ASP0013): the partner code and the partner app's name, package and
 * start, change and cancel schemes.
 */
@Serializable
data class TerminatedAffiliateDto(
    val afltCd: String? = null,
    val afcpApltNm: String? = null,
    val apltPckgNm: String? = null,
    val sttSchmCtt: String? = null,
    val chgSchmCtt: String? = null,
    val cncnSchmCtt: String? = null,
) : TmoneyResBaseDto
