/*
 * Converts bytes to lowercase hex, two digits per byte, with an uppercase variant.
 */
package com.fenlera.v3.internal.nfc.utils

object HexUtils {
    fun bytesToHexUpper(bytes: ByteArray): String {
        return bytesToHex(bytes).uppercase()
    }

    fun bytesToHex(bytes: ByteArray): String {
        return bytes.joinToString("") { byteToHex(it) }
    }

    fun byteToHex(byte: Byte): CharSequence {
        // Masking with 0xff maps negative bytes to 0..255, so -1 becomes "ff".
        val digits = String.format("%02x", byte.toInt() and 0xff)
        return if (digits.length == 1) "0$digits" else digits
    }
}
