/*
 * Builds a MetroTerminalV2 and runs parseFields at once, so the result has areaCode and useV2 set
 * or BeaconParseException propagates.
 */
package app.core

import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException

/**
 * beacon data format v2
 */
object MetroV2Parser {
    @Throws(BeaconParseException::class)
    fun parse(data: ByteArray, code: Int, macAddress: String, connectable: Boolean): MetroTerminalV2 {
        return MetroTerminalV2(data, code, macAddress, connectable).apply { parseFields() }
    }
}
