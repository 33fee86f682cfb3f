/*
 * Parses a card reply of one of two lengths: two bytes hold only a status word, and 53 bytes are
 * walked field by field with readIndex. Of those fields, only the 8-byte cardData slice and the
 * final status word are stored in properties. success is set only for the 53-byte form whose
 * status word is 0x90 0x00. Any other length, or null, leaves cardData and statusWord zeroed.
 * toHexString renders the whole raw reply whatever the value of success.
 */
package com.fenlera.v3.internal.nfc.apdu

import com.fenlera.v3.internal.nfc.utils.HexDigits

/**
 * rawBytes is kept as passed, and toHexString reads it.
 */
class NfcCardResponse(val rawBytes: ByteArray?) {
    val cardData = ByteArray(CARD_DATA_SIZE)
    val statusWord = ByteArray(SW_SIZE)
    var success: Boolean = false

    init {
        // A 2-byte reply never sets success, even when it equals 0x90 0x00.
        if (rawBytes != null && rawBytes.size == SW_SIZE) {
            // Only status word returned (error case)
            rawBytes.copyInto(destination = statusWord, startIndex = 0, endIndex = SW_SIZE)
        } else if (rawBytes != null && rawBytes.size == 53) {
            // Card data + status word returned
            var readIndex = 0

            // signData
            val signData = ByteArray(4)
            rawBytes.copyInto(destination = signData, startIndex = 0, endIndex = 4)
            readIndex += 4

            // rcsvCd
            val rcsvCd = ByteArray(1)
            rawBytes.copyInto(destination = rcsvCd, startIndex = readIndex, endIndex = readIndex + 1)
            readIndex += 1

            // locTp
            val locTp = ByteArray(1)
            rawBytes.copyInto(destination = locTp, startIndex = readIndex, endIndex = readIndex + 1)
            readIndex += 1

            //Issuer country code
            val issuerCountryCd = ByteArray(1)
            rawBytes.copyInto(destination = issuerCountryCd, startIndex = readIndex, endIndex = readIndex + 1)
            readIndex += 1

            // issuer code
            val issuerCd = ByteArray(1)
            rawBytes.copyInto(destination = issuerCd, startIndex = readIndex, endIndex = readIndex + 1)
            readIndex += 1

            // card no
            rawBytes.copyInto(destination = cardData, startIndex = readIndex, endIndex = readIndex + CARD_DATA_SIZE)
            readIndex += CARD_DATA_SIZE

            // card seqNo
            val cardSeqNo = ByteArray(5)
            rawBytes.copyInto(destination = cardSeqNo, startIndex = readIndex, endIndex = readIndex + 5)
            readIndex += 5

            // card expire date
            val cardExpireDate = ByteArray(4)
            rawBytes.copyInto(destination = cardExpireDate, startIndex = readIndex, endIndex = readIndex + 4)
            readIndex += 4

            // card saleDate
            val cardSaleDate = ByteArray(4)
            rawBytes.copyInto(destination = cardSaleDate, startIndex = readIndex, endIndex = readIndex + 4)
            readIndex += 4

            // card dscntDcd
            val dscntDcd = ByteArray(1)
            rawBytes.copyInto(destination = dscntDcd, startIndex = readIndex, endIndex = readIndex + 1)
            readIndex += 1

            // card BtryCd
            val BtryCd = ByteArray(1)
            rawBytes.copyInto(destination = BtryCd, startIndex = readIndex, endIndex = readIndex + 1)
            readIndex += 1

            // cash bytes
            val cashBytes = ByteArray(4)
            rawBytes.copyInto(destination = cashBytes, startIndex = readIndex, endIndex = readIndex + 4)
            readIndex += 4

            // deposit bytes
            val depositBytes = ByteArray(2)
            rawBytes.copyInto(destination = depositBytes, startIndex = readIndex, endIndex = readIndex + 2)
            readIndex += 2

            // second cash bytes
            val secondCashBytes = ByteArray(4)
            rawBytes.copyInto(destination = secondCashBytes, startIndex = readIndex, endIndex = readIndex + 4)
            readIndex += 4

            // transportation bytes
            val transportationBytes = ByteArray(2)
            rawBytes.copyInto(destination = transportationBytes, startIndex = readIndex, endIndex = readIndex + 2)
            readIndex += 2

            // total bytes
            val totalBytes = ByteArray(4)
            rawBytes.copyInto(destination = totalBytes, startIndex = readIndex, endIndex = readIndex + 4)
            readIndex += 4

            // trailing bytes
            val trailingBytes = ByteArray(4)
            rawBytes.copyInto(destination = trailingBytes, startIndex = readIndex, endIndex = readIndex + 4)
            readIndex += 4

            // status word
            rawBytes.copyInto(destination = statusWord, startIndex = readIndex, endIndex = readIndex + 2)
            readIndex += 2

            // The constants are converted to Byte because 0x90 as a Byte is -112, and a Byte
            // cannot be compared with an Int directly.
            if (statusWord[0] == SW_0.toByte() && statusWord[1] == SW_1.toByte()) {
                success = true
            }
        }

    }

    /**
     * Each byte is widened and then masked. For example, 0xA5 becomes -91, masking with 0xF0 and
     * shifting right by 4 gives 10, and the low nibble is 5, so DIGITS[10] is followed by
     * DIGITS[5]. A null rawBytes gives "".
     */
    fun toHexString(): String {
        return rawBytes?.joinToString("") { byte ->
            val i = byte.toInt()
            val hi = (i and 0xF0) shr 4
            val lo = i and 0x0F
            "${HexDigits.DIGITS[hi]}${HexDigits.DIGITS[lo]}"
        } ?: ""
    }

    companion object {
        const val SW_SIZE = 2
        const val SW_0 = 0x90
        const val SW_1 = 0x00
        const val CARD_DATA_SIZE = 8
    }
}
