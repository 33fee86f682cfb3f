/*
 * Serializable response carrying a single nullable KPass link URL.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class GetKpassUrlDto(
    /**
     * KPass 연동 URL
     */
    var url:String?
) : TmoneyResBaseDto {

}
