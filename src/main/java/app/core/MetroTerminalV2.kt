/*
 * Decodes a version 2 metro terminal beacon from bytes 18 to 21 and reports it through BaseState:
 * getState returns the area code, isActive returns the useV2 flag, and isReady and isDone are
 * fixed at false. parseFields must run before getState or toString, since both read lateinit
 * fields; MetroV2Parser does this on construction.
 */
package app.core

import codec.BitMask
import codec.HexCodec
import codec.toHexString
import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException
import com.fenlera.vtms.mobile.zeros.feature.Direction
import java.util.Arrays

class MetroTerminalV2(private val data: ByteArray, code: Int, val macAddress: String, val connectable: Boolean) : BaseState(code), IBeaconTerminal {
    val specVersion: Float = 2.0f
    lateinit var major: ByteArray
    lateinit var minor: ByteArray
    override lateinit var trn: String                    // 3 byte
    override lateinit var inout: Direction
    lateinit var railEquipNo: String
    override lateinit var stationId: String
    lateinit var areaCode: AreaCode
    var useV2: Boolean = true
    override fun getState(): AreaCode = areaCode
    override fun isReady(): Boolean = false
    override fun isActive(): Boolean = useV2
    override fun isDone(): Boolean = false

    /**
     * rfu is a fixed one-byte zero field that appears only in toString.
     */
    private val rfu: ByteArray = byteArrayOf(0x00)

    @Throws(BeaconParseException::class)
    fun parseFields() {
        try {
            major = data.copyOfRange(18, 20)
            minor = data.copyOfRange(20, 22)
            // trn spans major and the first minor byte; stationId is taken from within those same
            // three bytes.
            trn = HexCodec.bytesToHexString(data.copyOfRange(18, 21))
            stationId = BitMask.extractBits(data.copyOfRange(18, 21), 8, 14).toHexString()
            railEquipNo = HexCodec.byteToHexString(data[20])
            // Unlike V1, direction is the top two bits of data[18]: bits 01 give IN, 10 give OUT,
            // and 00 or 11 give UNKNOWN.
            inout =  when (HexCodec.unsignedByte(data[18]) shr 6) {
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
            // The high nibble of data[21] selects the area; values 3 to 15 become NOT_DEFINE.
            areaCode =  when (HexCodec.unsignedByte(data[21]).shr(4)) {
                0 -> {
                    AreaCode.V1
                }
                1 -> {
                    AreaCode.SEOUL
                }
                2 -> {
                    AreaCode.DEAJEON
                }
                else -> {
                    AreaCode.NOT_DEFINE
                }
            }
            // bit 3 of data[21]
            useV2 = when ((HexCodec.unsignedByte(data[21]) and 0x0f).shr(3)) {
                // Bit 3 set: 0x18 gives SEOUL with useV2 true, while 0x10 gives SEOUL with useV2
                // false, so isActive then reports false.
                1 -> {
                    true
                }
                0 -> {
                    false
                }
                else -> {
                    false
                }
            }
        } catch (e: Exception) {
            throw BeaconParseException("${MetroTerminalV2::class.simpleName} beacon parse exception : ${e.message}", e)
        }
    }
    override fun toString(): String {
        return "MetroTerminalV2(" +
                "data=${HexCodec.bytesToHexString(data)}, macAddress='$macAddress', connectable=$connectable, specVersion=$specVersion" +
                ", major=${Arrays.toString(major)}, minor=${Arrays.toString(minor)}" +
                ", trn='$trn', inout=$inout, railEquipNo='$railEquipNo', stationId='$stationId'" +
                ", areaCode=$state, useV2=$useV2, rfu=${Arrays.toString(rfu)}, inTrn='$deviceAndLineId', defaultTrn='$vehicleId')"
    }

}
