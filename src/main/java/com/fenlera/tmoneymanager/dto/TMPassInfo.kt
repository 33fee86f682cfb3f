/*
 * Holds pass card details as nullable strings, all defaulting to null, so absent keys decode as
 * null; read-only aliases expose the same two dates under other names.
 */
package com.fenlera.tmoneymanager.dto

import kotlinx.serialization.Serializable

@Serializable
data class TMPassInfo @JvmOverloads constructor(
    val cardType: String? = null,
    val startDate: String? = null,
    val expiryDate: String? = null,
    val remainingPassCount: String? = null,
    val maxPassCount: String? = null,
    val discountPass: String? = null,
    val serviceCodePass: String? = null,
    val passcardWarning: String? = null,
)
{
    /** The dates under the names the screens read them by. */
    val endDate: String? get() = expiryDate
    /**
     * Getter-only aliases have no backing field, so kotlinx.serialization skips them and they
     * always track the stored dates.
     */
    val serviceStartDate: String? get() = startDate
    val serviceEndDate: String? get() = expiryDate
}
