/*
 * Carries nine mutable string fields of pass information as a kotlinx-serializable data class.
 */
package com.fenlera.tmoneymanager.dto

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding requires every key to be present.
 */
@Serializable
data class TMPassInfoParam(
    var cardType: String,
    var dissPass: String,
    var dexpPass : String,
    var countPass : String,
    var distancePass : String,
    var fareCodePass : String,
    var baseFarePass : String,
    var stationCodePass : String,
    var rangeVer : String
)
