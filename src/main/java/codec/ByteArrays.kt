/*
 * Big-endian byte and integer conversions: toInt and toLong fold bytes in high byte first, and
 * intToBytes keeps the low numberOfBytes of a four-byte buffer.
 */
package codec

import java.nio.ByteBuffer

fun ByteArray.toInt(): Int {
    var result = 0
    this.forEach {
        // Masking with 0xFF stops sign extension, so 0x80 adds 128; only the last four bytes
        // survive the shifts.
        result = (result shl 8) or (it.toInt() and 0xFF)
    }
    return result
}

fun ByteArray.toHexString(): String = HexCodec.bytesToHexString(this)

/**
 * intToBytes(0x1234, 2) gives [0x12, 0x34]; numberOfBytes must lie within 0..4.
 */
fun intToBytes(int: Int, numberOfBytes: Int): ByteArray = ByteBuffer.allocate(4).putInt(int).array().sliceArray(IntRange(4 - numberOfBytes, 3))

fun Int.toByteArray(numberOfBytes: Int): ByteArray = intToBytes(this, numberOfBytes)

fun ByteArray.extractBits(shift: Int, bitCount: Int): ByteArray = BitMask.extractBits(this, shift, bitCount)

fun ByteArray.toLong(): Long {
    var result: Long = 0
    this.forEach {
        result = (result shl 8) or (it.toLong() and 0xFF)
    }
    return result
}
