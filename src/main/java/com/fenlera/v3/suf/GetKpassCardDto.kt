/*
 * Serializable response carrying a nullable card number; adptSttDt falls back to null when the
 * field is missing.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class GetKpassCardDto(
    /**
     * 카드번호 정보
     */
    var tmcrNo:String?,

    var adptSttDt: String? = null
) : TmoneyResBaseDto
