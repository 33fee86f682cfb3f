/*
 * Builds a MetroTerminalV1 and runs parseFields on it, returning a populated object or throwing
 * BeaconParseException.
 */
package app.core

import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException

/* beacon data format v1.0 */
object MetroV1Parser {
    @Throws(BeaconParseException::class)
    fun parse(data: ByteArray, code: Int, macAddress: String, connectable: Boolean): MetroTerminalV1 {
        return MetroTerminalV1(data, code, macAddress, connectable).apply { parseFields() }
    }
}
