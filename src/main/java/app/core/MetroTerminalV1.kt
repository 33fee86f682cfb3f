/*
 * Decodes a version 1.0 metro terminal beacon from bytes 18 to 21 of the raw data. parseFields
 * fills every lateinit field, so toString and the inherited vehicleId and deviceAndLineId getters
 * work only after it succeeds; MetroV1Parser calls it right after construction.
 */
package app.core

import codec.BitMask
import codec.HexCodec
import codec.toHexString
import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException
import com.fenlera.vtms.mobile.zeros.feature.Direction
import java.util.Arrays

// [type] is bits 7-6 of minor, [beaconNumber] its low 4 bits.
// [isMain] is set to true only when beaconNumber is 4.
class MetroTerminalV1(private val data: ByteArray, code: Int, val macAddress: String, val connectable: Boolean) : BeaconTerminal(code), IBeaconTerminal {
    val specVersion: Float = 1.0f
    lateinit var major: ByteArray
    lateinit var minor: ByteArray
    override lateinit var trn: String                    // 3 byte
    override lateinit var inout: Direction
    lateinit var railEquipNo: String
    override lateinit var stationId: String
    var isMain: Boolean = false
    var type: Int = -1
    var beaconNumber: Int = 0        // minor & 0x0F

    @Throws(BeaconParseException::class)
    fun parseFields() {
        try {
            major = data.copyOfRange(18, 20)
            minor = data.copyOfRange(20, 22)
            // trn spans both major bytes and the first minor byte, which is also railEquipNo.
            trn = HexCodec.bytesToHexString(data.copyOfRange(18, 21))
            stationId = BitMask.extractBits(data.copyOfRange(18, 21), 8, 14).toHexString()
            railEquipNo = HexCodec.byteToHexString(data[20])
            // Direction comes from the high nibble of data[21], the second minor byte.
            inout =  when (HexCodec.byteToHexString(data[21]).toInt(16).shr(4)) {
                INOUT_IN -> {
                    Direction.IN
                }
                INOUT_OUT -> {
                    Direction.OUT
                }
                else -> {
                    Direction.UNKNOWN
                }
            }
            // Example: a masked low byte of 0x44 gives type 1 and beaconNumber 4, so isMain is
            // true; 0x84 gives type 2 and is rejected below.
            type = (HexCodec.bytesToInt(minor, minor.size) and 0xC0).shr(6)
            beaconNumber = HexCodec.bytesToInt(minor, minor.size) and 0xF
            isMain = beaconNumber == 4
            if (!(type == 0 || type == 1)) {
                // This exception is caught by the block's own handler and wrapped again, so the
                // final message carries both texts.
                throw BeaconParseException("Metro beacon type must be 0 or 1 : $type")
            }
        } catch (e: Exception) {
            throw BeaconParseException("${MetroTerminalV1::class.simpleName} beacon parse exception : ${e.message}", e)
        }
    }
    override fun toString(): String {
        return "MetroTerminalV1(" +
                "data=${Arrays.toString(data)}, macAddress='$macAddress', connectable=$connectable, specVersion=$specVersion, " +
                "major=${Arrays.toString(major)}, minor=${Arrays.toString(minor)}, trn='$trn', inout=$inout, railEquipNo='$railEquipNo', " +
                "stationId='$stationId', isMain=$isMain, type=$type, beaconNumber=$beaconNumber)"
    }

}
