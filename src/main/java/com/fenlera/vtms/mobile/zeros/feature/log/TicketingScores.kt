/*
 * Gson data record that holds three string lists, serialized under the short keys i, o and d.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TicketingScores(
    @Expose
    @SerializedName("i")
    val i: List<String>,
    @Expose
    @SerializedName("o")
    val o: List<String>,
    @Expose
    @SerializedName("d")
    val d: List<String>
)
