/*
 * Passes bytes 2–17, 18–19 and 20–21 to RawBeacon's setters and skips bytes 0–1; input under 22
 * bytes fails with an index error wrapped in BeaconParseException.
 */
package app.core

import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException

class BeaconV1(data: ByteArray, id: Int) : RawBeacon(data, id) {
    @Throws(BeaconParseException::class)
    fun parse() {
        try {
            RawBeacon.Companion.setReservedBytes(data.copyOfRange(2, 18))
            setPayloadBytes(data.copyOfRange(18, 20))
            setTrailerBytes(data.copyOfRange(20, 22))
        } catch (e: Exception) {
            throw BeaconParseException(
                RawBeacon::class.simpleName + " beacon parse exception : " + e.message,
                e
            )
        }
    }
}
