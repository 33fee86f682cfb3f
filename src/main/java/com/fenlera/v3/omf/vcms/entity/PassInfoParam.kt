/*
 * Holds nine mutable String values in a data class that kotlinx.serialization can encode and
 * decode.
 */
package com.fenlera.v3.omf.vcms.entity

import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so decoding fails if any field is missing.
 */
@Serializable
data class PassInfoParam(
    var cardType : String,
    var dissPass : String,
    var dexpPass : String,
    var countPass : String,
    var distancePass : String,
    var fareCodePass : String,
    var baseFarePass : String,
    var stationCodePass : String,
    var rangeVer : String
)
