/*
 * Splits the first 20 bytes of a card beacon into hex strings: vehicleId from bytes 0–2, crn 3–9,
 * unitCode 10–13, sessionId 14–15 and mac 16–19; any later bytes are ignored. parse must run
 * before the lateinit fields are read, and shorter input throws an index error wrapped in
 * BeaconParseException.
 */
package app.core

import codec.HexCodec
import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException

class CardBeacon (
    val rawBytes: ByteArray,
    id: Int,
) : TimestampedItem(id) {
    lateinit var vehicleId: String
    lateinit var crn: String
    lateinit var unitCode: String
    lateinit var sessionId: String
    lateinit var mac: String


    @Throws(BeaconParseException::class)
    fun parse(): CardBeacon {
        try {
            vehicleId = HexCodec.bytesToHex(rawBytes.copyOfRange(0, 3))
            crn = HexCodec.bytesToHex(rawBytes.copyOfRange(3, 10))
            unitCode = HexCodec.bytesToHex(rawBytes.copyOfRange(10, 14))
            sessionId = HexCodec.bytesToHex(rawBytes.copyOfRange(14, 16))
            mac = HexCodec.bytesToHex(rawBytes.copyOfRange(16, 20))
            return this
        } catch (e: Exception) {
            throw BeaconParseException(
                CardBeacon::class.simpleName + " beacon parse exception : " + e.message,
                e
            )
        }
    }
}
