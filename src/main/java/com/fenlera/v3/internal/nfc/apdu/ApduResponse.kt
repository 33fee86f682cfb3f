/*
 * Splits a card reply into four amount bytes and a two-byte status word, and reads the amount as a
 * big-endian Int. Only a 6-byte reply ending in 0x90 0x00 sets success; null or any other length
 * leaves both arrays zeroed and success false.
 */
package com.fenlera.v3.internal.nfc.apdu

class ApduResponse(rawBytes: ByteArray?) {
    val amountBytes = ByteArray(REQUEST_AMOUNT_SIZE)
    val statusWord = ByteArray(SW_SIZE)
    var success: Boolean = false

    init {
        // A status-only reply leaves success false, even when it is 0x90 0x00.
        if (rawBytes != null && rawBytes.size == SW_SIZE) {
            // Only status word returned (error case)
            rawBytes.copyInto(destination = statusWord, startIndex = 0, endIndex = 2)
        } else if (rawBytes != null && rawBytes.size == 6) {
            // Amount + status word returned (success case)
            rawBytes.copyInto(destination = amountBytes, startIndex = 0, endIndex = REQUEST_AMOUNT_SIZE)
            rawBytes.copyInto(destination = statusWord, startIndex = REQUEST_AMOUNT_SIZE, endIndex = 6)

            if (statusWord[0] == SW_0.toByte() && statusWord[1] == SW_1.toByte()) {
                success = true
            }
        }

    }

    fun getAmount() : Int {
        try {
            if (success) {
                var value = 0
                for (i in 0 until REQUEST_AMOUNT_SIZE) {
                    // Masking with 0xFF stops sign extension, so bytes 00 00 01 2C give 300. A
                    // first byte of 0x80 or more gives a negative Int, and FF FF FF FF gives -1,
                    // the same value as failure.
                    value = (value shl 8) + (amountBytes[i].toInt() and 0xFF)
                }
                return value
            }
        } catch (e: Exception) {
            // Ignored; -1 is returned below
        }
        return -1
    }

    companion object {
        const val SW_SIZE = 2
        const val SW_0 = 0x90
        const val SW_1 = 0x00
        const val REQUEST_AMOUNT_SIZE = 4
    }
}
