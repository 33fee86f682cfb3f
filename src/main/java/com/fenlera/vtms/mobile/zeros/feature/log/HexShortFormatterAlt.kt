/*
 * Formats a pair's numeric second value as a four-digit uppercase hex code with a shared counter
 * added in the low part.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import kotlin.jvm.internal.Ref

class HexShortFormatterAlt(private val counter: Ref.IntRef) : (Pair<*, Number>) -> String {
    override fun invoke(pair: Pair<*, Number>): String {
        val formatted: String
        val el = counter.element
        val second = pair.second.toInt()
        formatted =
            if (second in 0..254) {
                String.format("%04X", (second shl 8) + el)
            } else {
                ""
            }
        // Increment counter
        counter.element++
        return formatted
    }
}
