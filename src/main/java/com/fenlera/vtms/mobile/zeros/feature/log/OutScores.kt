/*
 * Holds three lists of strings that Gson reads and writes under the JSON keys "i", "o" and "p".
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OutScores(
    @SerializedName("i")
    @Expose
    val i: List<String>,
    @SerializedName("o")
    @Expose
    val o: List<String>,
    @SerializedName("p")
    @Expose
    val p: List<String>,
) {
}
