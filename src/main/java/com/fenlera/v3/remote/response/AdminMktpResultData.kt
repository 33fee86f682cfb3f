/*
 * Holds one result-list entry. Each missing field decodes to null, and lst_cmps_app_ver is read
 * into forceUpdateVer.
 */
package com.fenlera.v3.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdminMktpResultData(
    @SerialName("pckg_nm") val pckgNm: String? = null,
    @SerialName("lst_cmps_app_ver") val forceUpdateVer: String? = null,
    @SerialName("app_ver") val appVer: String? = null
) : java.io.Serializable
