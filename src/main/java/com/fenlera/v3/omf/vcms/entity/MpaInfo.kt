/*
 * Describes one SDK instance's id, version, state, update time and environment as a serializable
 * record.
 */
package com.fenlera.v3.omf.vcms.entity

import com.fenlera.v3.omf.vcms.SdkState
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes.
 */
@Serializable
data class MpaInfo (
    val sdkInstanceId: String? = null,
    val sdkVersion: String? = null,
    val state: SdkState? = null,
    val updateDateTime: String? = null,
    val environment: String? = null,
)
