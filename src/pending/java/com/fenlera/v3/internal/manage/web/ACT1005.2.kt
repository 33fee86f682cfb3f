package com.fenlera.v3.internal.manage.web

import kotlinx.serialization.Serializable

/**
 * JSON without url decodes with url null, so callers must handle null.
 */
@Serializable
data class ACT1005(
    val url: String? = null
)
