/*
 * Renders bytes as a one-row hex dump: a length header, a zero-padded offset, hex pairs and then
 * printable characters, with zeroPad left-filling each hex number with '0'.
 */
package com.fenlera.v3.internal.nfc.utils

object HexDumpUtils{

    // Left-pads the string's UTF-8 bytes with '0' up to the given length
    fun zeroPad(v: String?, length: Int): String {
        val buf = ByteArray(length)
        if (v == null) {
            for (j in 0 until length) buf[j] = 0x30
        } else {
            val byteArr = v.toByteArray()
            var i = 0
            for (j in 0 until length) {
                // Slots before length minus the byte count get '0', so ("1f", 8) gives "0000001f";
                // longer input keeps only its first length bytes.
                buf[j] = (if (j < length - byteArr.size) (0x30).toByte() else byteArr[i++])
            }
        }
        return String(buf)
    }

    // Dumps the first 4 bytes as one 16-byte hex row followed by their printable characters
    fun hexDump(bytes: ByteArray): String{
        val sb = StringBuilder()
        // Only four bytes are read, so bytes needs at least four elements; slots 4 to 15 stay
        // blank.
        var nBytes = 4
        sb.append("Len:$nBytes\n")
        var j = 0
        sb.append(zeroPad(Integer.toHexString(j), 8))
        sb.append(' ')
        for (k in 0..7) {
            if (j < nBytes) {
                val b: Int = bytes[j].toInt() and 0xff
                sb.append(zeroPad(Integer.toHexString(b), 2))
            }
            j++
            if (j < nBytes) {
                val b: Int = bytes[j].toInt() and 0xff
                sb.append(zeroPad(Integer.toHexString(b), 2))
            }
            j++
            sb.append(' ')
        }
        sb.append(' ')
        // The hex loop left j at 16, so this restarts the text column at byte 0.
        j -= 16
        val temp = StringBuilder()
        for (k in 0..15) {
            if (j < nBytes) {
                var c = (bytes[j].toInt() and 0xff).toChar()
                if (c < ' ') c = '.'
                temp.append(c)
            }
            j++
        }
        sb.append("$temp\n")
        return sb.toString()
    }
}
