/*
 * Serializable response header in which every field, serviceId included, is non-null with no
 * default, so decoding requires each one.
 */
package com.fenlera.v3.internal.manage.agent

import kotlinx.serialization.Serializable

@Serializable
data class ResHeader(
    val serviceId: String,
    val txid: String,
    val resCode: String,
    val resError: String,
    val resMessage: String,
    val type: String
)
