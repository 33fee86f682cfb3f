/*
 * Serializable request body: Empty carries nothing, StringData wraps a raw JSON string, and other
 * types may implement it.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

@Serializable
sealed interface MTmoneyReqBody {
    @Serializable
    object Empty : MTmoneyReqBody

    @Serializable
    data class StringData(val jsonStr: String) : MTmoneyReqBody
}
