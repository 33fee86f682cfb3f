/*
 * Serializable generic message pairing an action code with an optional typed parameter, return
 * callback and result message.
 */
package com.fenlera.v3.internal.manage.web

import kotlinx.serialization.Serializable

@Serializable
data class BridgeDto<T>(
    val actionCode: String,
    val param: T? = null,
    val returnCallback: String? = null,
    val resultMessage: String? = null // 결과메시지
)
