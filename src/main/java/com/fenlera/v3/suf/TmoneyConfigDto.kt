/*
 * Serializable response holding two mutable flags, both defaulting to true.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class TmoneyConfigDto(
    var isBatteryOptimizations: Boolean = true,
    var isPostNotification: Boolean = true,
) : TmoneyResBaseDto
