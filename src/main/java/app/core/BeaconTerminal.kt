/*
 * Base for terminal beacons that exposes trn, direction and station, and derives two 3-byte hex
 * IDs from the low 22 bits of trn's integer value.
 */
package app.core

import codec.HexCodec
import codec.toByteArray
import codec.toHexString
import codec.toInt
import com.fenlera.vtms.mobile.zeros.feature.Direction

abstract class BeaconTerminal(code: Int) : TimestampedItem(code) {

    abstract val trn: String
    abstract val inout: Direction
    abstract val stationId: String

    /**
     * trn의 하위 22bit (3 bytes)
     */
    val vehicleId: String
        get() {
            return HexCodec.hexStringToBytes(this.trn).toInt().and(0x003fffff).toByteArray(3).toHexString()
        }

    /**
     * trn의 하위 22bit에 0x400000을 더한 값 (3 bytes)
     */
    val deviceAndLineId: String
        get() {
            // Same low 22 bits as vehicleId, with bit 22 then set: a masked value of 0x012345
            // becomes 0x412345.
            return HexCodec.hexStringToBytes(this.trn).toInt().and(0x003fffff).or(0x00400000)
                .toByteArray(3).toHexString()
        }
}
