package com.fenlera.v3.internal.nfc.utils

/**
 * Upper-case hex digit for each nibble value 0..15.
 */
object HexDigits {
    val DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')
}
