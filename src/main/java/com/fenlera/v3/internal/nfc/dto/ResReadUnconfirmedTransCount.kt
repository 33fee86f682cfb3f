/*
 * Serializable Response subclass that adds a single String field, ucfmYn.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
class ResReadUnconfirmedTransCount(
    val ucfmYn: String
) : Response() {
    companion object
}
