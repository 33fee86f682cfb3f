/*
 * Gson-mapped pair of a beacon index and its score strings, each exposed under its own name.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Beacon(
    @SerializedName("beaconIdx")
    @Expose
    val beaconIdx: String,
    @SerializedName("score")
    @Expose
    val score: List<String>
)
