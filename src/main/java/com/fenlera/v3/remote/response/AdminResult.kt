package com.fenlera.v3.remote.response

import kotlinx.serialization.Serializable

/**
 * Device availability answer: status "200" with the antenna authentication result in item.
 */
@Serializable
data class AdminResult(
    val status: String? = null,
    val item: AdminResultItem? = null,
) : java.io.Serializable

@Serializable
data class AdminResultItem(
    val authRst: String? = null,
) : java.io.Serializable
