/*
 * Serializable request body holding a group code and a list of nested entries.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqStplGrp(
    val stplGrpCd: String,
    val stplList: List<ReqStpl>
) {
    @Serializable
    data class ReqStpl(
        val stplCd: String = "",
        val stplVer: String = "",
        val stplAgrmYn: String = "",
        val mndtYn: String = ""
    )
}
