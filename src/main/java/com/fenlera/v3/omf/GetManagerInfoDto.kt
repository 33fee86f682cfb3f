/*
 * Serializable holder for the app instance, device, IMEI, subscriber and UICC identifiers, usable
 * as a TmoneyResBaseDto.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

@Serializable
data class GetManagerInfoDto (
    /**
     * App instance ID.
     */
    var appInstanceID: String?,
    /**
     * Device ID.
     */
    var deviceId: String?,
    /**
     * Device IMEI.
     */
    val imei: String,
    /**
     * Subscriber ID.
     */
    val subscriberId: String,
    /**
     * UICC ID.
     */
    val uicc: String
) : TmoneyResBaseDto {


    /**
     * Folds all five fields with multiplier 31, matching the fields that the generated equals
     * compares; reassigning appInstanceID or deviceId changes the hash.
     */
    override fun hashCode(): Int {
        // A null field contributes 0.
        var result = appInstanceID?.hashCode() ?: 0
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + imei.hashCode()
        result = 31 * result + subscriberId.hashCode()
        result = 31 * result + uicc.hashCode()
        return result
    }
}
