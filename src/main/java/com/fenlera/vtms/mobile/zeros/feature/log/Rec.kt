/*
 * Gson data record that pairs a vNum string with two string lists, serialized under the keys i and
 * o.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Rec(
    @Expose
    @SerializedName("vNum")
    val vNum: String,
    @Expose
    @SerializedName("i")
    val i: List<String>,
    @Expose
    @SerializedName("o")
    val o: List<String>
)
