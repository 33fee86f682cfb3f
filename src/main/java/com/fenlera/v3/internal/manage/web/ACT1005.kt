/*
 * Holds one optional url, null by default, for both kotlinx and Java serialization.
 */
package com.fenlera.v3.internal.manage.web

import kotlinx.serialization.Serializable

@Serializable
data class ACT1005(
    val url : String? = null
) : java.io.Serializable {
    companion object
}
