/*
 * Holds an interval count and two history strings, with a hash and text form that list the strings
 * before the interval.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

data class HistoryData2(
    val intervalHundreds: Int,
    val combineHistory: String,
    val eventHistory: String
) {
    override fun hashCode(): Int =
        (combineHistory.hashCode() * 31 + eventHistory.hashCode()) * 31 + intervalHundreds.hashCode()

    /**
     * The text names the type HistoryData, not HistoryData2.
     */
    override fun toString(): String =
        "HistoryData(combineHistory=$combineHistory, eventHistory=$eventHistory, intervalHundreds=$intervalHundreds)"
}
