/*
 * Decodes a service-data notification into hex-string fields. parse slices data at fixed offsets,
 * then derives the direction, the pl code and the time index from the sliced strings. trnCode and
 * terminalNumber recompute their values from those strings on every read. parse must finish before
 * any lateinit property, those two getters or toString are used; only getShortId reads the raw
 * array.
 */
package app.core

import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException
import com.fenlera.vtms.mobile.zeros.feature.Direction
import codec.BitMask
import codec.HexCodec
import codec.intToBytes
import codec.toHexString
import codec.toInt

class OpenNotify(val data: ByteArray, code : Int): TimestampedItem(code) {
    lateinit var trn: String
        private set
    var trnNumber: Int = 0
        private set
    /**
     * Masks the trn value with 0x3FFFFF, clearing the two top bits that parse reads as the
     * direction, and returns the result as three bytes of hex.
     */
    val trnCode : String
        get() {
            val tmp = HexCodec.hexStringToBytes(trn)
            return intToBytes(tmp.toInt() and 0x3FFFFF, 3).toHexString()
        }
    lateinit var crn: String
        private set
    lateinit var terminalId: String
        private set
    val terminalNumber: Int
        get() = terminalId.toInt(16)
    lateinit var statusCode: String
        private set
    lateinit var sessionId: String
        private set
    lateinit var mac: String
        private set
    lateinit var rfu: String
        private set
    lateinit var inout: Direction
        private set
    lateinit var plValue: String
        private set
    lateinit var timeIndex: String
        private set
    /**
     * Reads data directly, so parse is not needed first; an array shorter than 15 bytes makes
     * arraycopy throw outside any catch.
     */
    fun getShortId() : String {
        val byteArray1 = ByteArray(3)
        // bytes 0-1 followed by byte 14
        System.arraycopy(data, 0, byteArray1, 0, 2)
        System.arraycopy(data, 14, byteArray1, 2, 1)

        return HexCodec.bytesToHexString(byteArray1)
    }

    /**
     * Offsets run trn 0-2, crn 3-9, rfu 10-13, terminalId 14, statusCode 15, sessionId 16-17 and
     * mac 18-21. Fewer than 22 bytes makes a slice throw, which ends in BeaconParseException.
     */
    fun parse() {
        try {
            trn = HexCodec.bytesToHexString(data.copyOfRange(0,3))
            trnNumber = ((BitMask.extractBits(data.copyOfRange(0,3), 8, 14)).toInt())
            crn = HexCodec.bytesToHexString(data.copyOfRange(3,10))
            rfu = HexCodec.bytesToHexString(data.copyOfRange(10,14))
            terminalId = HexCodec.bytesToHexString(data.copyOfRange(14,15))
            statusCode = HexCodec.bytesToHexString(data.copyOfRange(15,16))
            sessionId = HexCodec.bytesToHexString(data.copyOfRange(16,18))
            mac = HexCodec.bytesToHexString(data.copyOfRange(18,22))

            // trn is 24 bits, so shifting by 22 keeps the top two bits of byte 0: 1 is IN, 2 is
            // OUT, and 0 or 3 is UNKNOWN.
            val inoutInt = trn.toInt(16) shr 22
            inout = when (inoutInt) {
                0x01 -> Direction.IN
                0x02 -> Direction.OUT
                else -> Direction.UNKNOWN
            }

            // toInt(16) on the eight rfu digits overflows Int when byte 10 is 0x80 or more; the
            // resulting exception ends in BeaconParseException. Otherwise the low two bits of byte
            // 13 become a binary string, so 0x02 gives "10".
            val pl = rfu.toInt(16) and 0x03
            plValue = when (pl) {
                0x01 -> "01"
                0x02 -> "10"
                0x03 -> "11"
                else -> "00"
            }

            // Bit 2 of byte 13 sets timeIndex to "1" or "0".
            val time = (rfu.toInt(16) shr 2) and 0x01
            timeIndex = when(time != 0x00 && time == 0x01) {
                true -> "1"
                false -> "0"
            }
        } catch (e: Exception) {
            throw BeaconParseException("${OpenNotify::class.simpleName} beacon parse exception : ${e.message}", e)
        }
    }

    override fun toString(): String {
        return "OpenNotify(trn='$trn', crn='$crn', terminalId='$terminalId', statusCode='$statusCode', sessionId='$sessionId', mac='$mac', rfu='$rfu', inout=$inout, pl=$plValue, timeIndex=$timeIndex)"
    }
}
