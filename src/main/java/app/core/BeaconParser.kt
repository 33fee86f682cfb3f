/*
 * Builds a BeaconV1 from the bytes and id, parses it and returns it; parse failures propagate as
 * BeaconParseException.
 */
package app.core

import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException

abstract class BeaconParser {
    companion object {
        @Throws(BeaconParseException::class)
        fun parse(data: ByteArray, id: Int): BeaconV1 {
            val v1 = BeaconV1(data, id)
            v1.parse()
            return v1
        }
    }
}
