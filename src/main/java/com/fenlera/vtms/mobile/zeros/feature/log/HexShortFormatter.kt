/*
 * Formats a pair's numeric second value as a four-digit uppercase hex code with a shared counter
 * in the low part, advancing the counter on every call.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import kotlin.jvm.internal.Ref

class HexShortFormatter(private val counter: Ref.IntRef) : (Pair<*, Number>) -> String {
    override fun invoke(pair: Pair<*, Number>): String {
        val el = counter.element
        val second = pair.second.toInt()
        val formatted = if (second in 0..254) {
            // Example: second 3 and counter 5 give 773, which is 0x0305, so "0305".
            String.format("%04X", (second shl 8) + el)
        } else ""
        // Increment element
        counter.element++
        return formatted
    }
}
