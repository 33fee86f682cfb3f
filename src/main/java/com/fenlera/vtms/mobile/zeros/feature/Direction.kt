package com.fenlera.vtms.mobile.zeros.feature

/**
 * Where a terminal or beacon stands for the rider: entry, exit, bus front/rear, or unknown. code is
 * the two-digit form the open-door request and the payment broadcast carry ("00" entry, "01" exit).
 */
enum class Direction(val code: String) {
    IN("00"),
    OUT("01"),
    FRONT(""),
    REAR(""),
    UNKNOWN("");

    fun isIn(): Boolean = this == IN

    fun isOut(): Boolean = this == OUT

    /** Entry or exit; the rail flow knows no other direction. */
    fun isKnown(): Boolean = this == IN || this == OUT

    fun isUnknown(): Boolean = !isKnown()

    /** The tagless logs' form: 1 entry, 0 exit, -1 otherwise. */
    fun getZoneCode(): String = when (this) {
        IN -> "1"
        OUT -> "0"
        else -> "-1"
    }
}
