/*
 * Extracts a run of bits from a big-endian byte array: the bytes are parsed as one base-16 Long,
 * shifted right by shift, masked to the low bitCount bits, and returned in the fewest bytes that
 * hold them. For [0xAB, 0xCD] with shift 4 and bitCount 8: 0xABCD becomes 0xABC, then 0xBC, giving
 * one byte.
 */
package codec

object BitMask {
    fun extractBits(src: ByteArray, shift: Int, bitCount: Int): ByteArray {
        val hexStr = src.toHexString()
        val intValue = hexStr.toLong(16)
        val shiftedData = intValue shr shift
        var bitMask: Long = 0
        // Builds bitCount one bits, so 3 gives 0b111 and 12 bits return 2 bytes.
        for (i in 1..bitCount) {
            if (i != 1) {
                bitMask = bitMask shl 1
            }
            bitMask++
        }
        val extraByte = if (bitCount % 8 == 0) 0 else 1
        val resultByteCount = bitCount / 8 + extraByte
        val maskedData = shiftedData and bitMask
        // Big-endian bytes of the masked value
        val result = byteArrayOf(
            (maskedData shr 56).toInt().toByte(),
            (maskedData shr 48).toInt().toByte(),
            (maskedData shr 40).toInt().toByte(),
            (maskedData shr 32).toInt().toByte(),
            (maskedData shr 24).toInt().toByte(),
            (maskedData shr 16).toInt().toByte(),
            (maskedData shr 8).toInt().toByte(),
            maskedData.toInt().toByte()
        )
        return result.copyOfRange(8 - resultByteCount, 8)
    }
}
