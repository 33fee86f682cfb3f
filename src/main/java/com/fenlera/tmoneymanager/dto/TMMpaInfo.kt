/*
 * Carries SDK instance status as a kotlinx-serializable value; every field defaults to null, so
 * input missing any key still decodes.
 */
package com.fenlera.tmoneymanager.dto

import com.fenlera.tmoneymanager.TMSdkState

import kotlinx.serialization.Serializable

@Serializable
data class TMMpaInfo(
    val sdkInstanceId: String? = null,
    val sdkVersion: String? = null,
    val state: TMSdkState? = null,
    val updateDateTime: String? = null,
    val environment: String? = null,
)
