package com.fenlera.v3.internal.manage.web

import kotlinx.serialization.Serializable

/**
 * Carries one optional isIssueRequired flag, null when absent, and is serializable both ways.
 */
@Serializable
data class Act8002(
    val isIssueRequired: Boolean? = null
) : java.io.Serializable {
    companion object
}
