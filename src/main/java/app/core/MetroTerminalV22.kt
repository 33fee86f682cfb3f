/*
 * Decodes one gate-terminal service-data payload into readable fields. parse slices fixed byte
 * positions of data and fills the lateinit properties and flags, which the state getters and
 * toString then report. parse must run before getState, trn, stationId, railEquipNo, inout or
 * toString are read, since those stay uninitialised until it succeeds.
 */
package app.core

import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException
import com.fenlera.vtms.mobile.zeros.feature.Direction
import codec.BitMask
import codec.HexCodec
import codec.toHexString
import java.util.Arrays

class MetroTerminalV22(private val data: ByteArray, code : Int): BaseState(code) {
    lateinit var areaCode : AreaCode
    override fun getState(): AreaCode = areaCode

    val macAddress = ""
    val connectable = false
    val specVersion = 2.0f

    /** 교통 카드 번호 3Bytes */
    override lateinit var trn : String

    override lateinit var stationId : String
    lateinit var railEquipNo : String

    override lateinit var inout : Direction

    var useCheckIn : Boolean = false
    override fun isReady() : Boolean {
        return useCheckIn
    }
    var useCheckOut : Boolean = false
    override fun isDone() : Boolean {
        return useCheckOut
    }
    var useInMag : Boolean = false
    val isUseInMag : Boolean
        get() = useInMag
    var useInLocationBeacon : Boolean = false
    val isUseInLocationBeacon
        get() = useInLocationBeacon

    var useOn00 : Boolean = false
    val isUseOn00
        get() = useOn00

    /**
     * Starts true, but parse overwrites it from bit 3 of byte 5, so isActive reports true only
     * until parsing.
     */
    var useV2 : Boolean = true
    override fun isActive(): Boolean {
        return useV2
    }

    /** A beacon that is not a gate's V2 terminal; the rail processor scores it apart. */
    val external: Boolean
        get() = !useV2

    /** It counts for the external score only when it marks an entry or an exit. */
    fun hasScore(): Boolean = useCheckIn || useCheckOut

    val rfu = byteArrayOf(0x0)
    var timeStamp = ByteArray(4)
    var mac = ByteArray(4)


    /**
     * Needs at least 17 bytes, since the last slice is 13 until 17. A shorter array makes indexing
     * or copyOfRange throw, and the catch rethrows it as BeaconParseException; fields assigned
     * before the failure keep their values.
     */
    fun parse() {
        try {
            trn = HexCodec.bytesToHexString(data.copyOfRange(0,3))

            stationId = BitMask.extractBits(data.copyOfRange(0,3), 8, 14).toHexString()

            railEquipNo = HexCodec.byteToHexString(data[2])

            // The top two bits of byte 0 pick the direction: 0x41 shifts to 1 (IN), 0x81 to 2
            // (OUT), and 0x01 or 0xC1 give UNKNOWN.
            val inout = HexCodec.unsignedByte(data[0]) shr 6
            this.inout = when (inout) {
                0x01 -> {Direction.IN}
                0x02 -> {Direction.OUT}
                else -> {Direction.UNKNOWN}
            }

            // Bits 7 and 6 of byte 3 and bit 7 of byte 4 each become one flag, true when the bit
            // is set.
            useInMag = (HexCodec.unsignedByte(data[3]) shr 7) != 0x00 && ((HexCodec.unsignedByte(data[3]) shr 7) == 0x01)
            useInLocationBeacon = ((HexCodec.unsignedByte(data[3]) shr 6) and 0x01) != 0x00 && (((HexCodec.unsignedByte(data[3]) shr 6) and 0x01) == 0x01)
            useOn00 = (HexCodec.unsignedByte(data[4]) shr 7) != 0x00 && ((HexCodec.unsignedByte(data[4]) shr 7) == 0x01)

            // Byte 5 packs the area in its high nibble and three flags in bits 3, 2 and 1. For
            // example, 0x1C gives SEOUL with useV2 and useCheckIn true and useCheckOut false,
            // while a high nibble of 3 or more gives NOT_DEFINE.
            val version = HexCodec.unsignedByte(data[5])
            val vv = version shr 4
            areaCode = when (vv) {
                0x00 -> {AreaCode.V1}
                0x01 -> {AreaCode.SEOUL}
                0x02 -> {AreaCode.DEAJEON}
                else -> {AreaCode.NOT_DEFINE}
            }
            val bbb = ((version and 0x0F) shr 3)
            useV2 = if (bbb!= 0x00 && bbb == 0x01) {
                true
            } else {
                false
            }

            val cccc = ((version and 0x04) shr 2)
            useCheckIn = if (cccc!= 0x00 && cccc == 0x01) {
                true
            } else {
                false
            }
            val oooo = ((version and 0x02) shr 1)
            useCheckOut = if (oooo != 0x00 && oooo == 0x01) {
                true
            } else {
                false
            }

            // copyOfRange returns new arrays, so timeStamp and mac each hold four bytes apart from
            // data.
            timeStamp = data.copyOfRange(8, 12)
            mac = data.copyOfRange(13, 17)
        } catch (e: Exception) {
            throw BeaconParseException("${MetroTerminalV2::class.simpleName} beacon parse exception : ${e.message}", e)
        }

    }

    override fun toString(): String {
        return "MetroTerminalV2New(data=${Arrays.toString(data)}, macAddress='$macAddress', connectable=$connectable, specVersion=$specVersion, trn='$trn', inTrn='$deviceAndLineId', inout=$inout, railEquipNo='$railEquipNo', stationId='$stationId', useInMag=$useInMag, useInLocationBeacon=$useInLocationBeacon, useON00=$useOn00, areaCode=$areaCode, useV2=$useV2, timeStamp=${Arrays.toString(timeStamp)}, mac=${Arrays.toString(mac)}, rfu=${Arrays.toString(rfu)})"
    }


}
