/*
 * Serializable response mapping the mbr_mng_no and join_yn keys; a missing key leaves its property
 * null.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JoinTmoneyDto(
    @SerialName("mbr_mng_no")
    val mbrMngNo: String? = null,

    @SerialName("join_yn")
    val joinYn: String? = null,

) : TmoneyResBaseDto
