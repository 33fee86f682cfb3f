/*
 * Formats a pair's numeric second value, from 0 to 4095, as a six-digit uppercase hex code,
 * shifted up twelve bits with a shared counter added.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import kotlin.jvm.internal.Ref

class HexTripleFormatter(private val counter: Ref.IntRef) : (Pair<*, Number>) -> String {
    override fun invoke(pair: Pair<*, Number>): String {
        val formatted: String
        val el = counter.element
        val second = pair.second.toInt()
        formatted =
            if (second in 0..4095) {
                // Example: second 2 and counter 7 give 8199, which is 0x2007, so "002007".
                String.format("%06X", (second shl 12) + el)
            } else {
                ""
            }
        // Increment counter
        counter.element++
        return formatted
    }
}
