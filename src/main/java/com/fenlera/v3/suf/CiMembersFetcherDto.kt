package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Member lookup by CI (ASP0016): the partner code and whether the partner is set up.
 */
@Serializable
data class CiMembersFetcherDto(
    val afltCd: String? = null,
    val afltStupYn: String? = null,
) : TmoneyResBaseDto
