/*
 * Serializable pair of mutable permission flags, both true unless set or present in decoded input.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class CheckPermissionDto(
    var isBatteryOptimizations: Boolean = true,
    var isPostNotification: Boolean = true
): TmoneyResBaseDto
