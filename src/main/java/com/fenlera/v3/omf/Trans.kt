/*
 * Holds the cardNo, userCode and diss strings together as one kotlinx-serializable value.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

@Serializable
data class Trans constructor(
    val cardNo: String,
    val userCode: String,
    val diss: String,
)
