/*
 * Decodes a bus verification beacon payload into hex and decimal fields at fixed byte offsets,
 * then turns its timestamp into MAC time fields. parse must run first: it fills the lateinit
 * fields and the inherited ones, then calls deriveTimeFields, which reads timeStamp. Any failure,
 * including a payload shorter than 20 bytes, surfaces as BeaconParseException.
 */
package app.core

import codec.BitMask
import codec.HexCodec
import codec.toHexString
import codec.toLong
import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException
import java.util.Calendar
import org.apache.commons.lang3.StringUtils

/**
 * 버스 인증 비콘 수신 데이터.
 *
 * 차량단말 연번(3) | 버스노선ID, 버스기기ID (4) | 정류장ID(1) | 난수(1) | (3) | 타임스탬프(4) | MAC(4)
 */
class BusVerification(private val data: ByteArray, code: Int) : BusTaglessData(code) {
    lateinit var nonce: String
    var timeStamp: Long = 0             // 12, 13, 14, 15
    var macTimeH6: String = "000000"
    var macYear: String = "0000"
    var currentHour: Int = 0
    lateinit var payload: String        // 0~15 MAC payload
    lateinit var mac: String            // 4 byte

    @Throws(BeaconParseException::class)
    fun parse() {
        try {
            vehicleId = HexCodec.bytesToHexString(data.copyOfRange(0, 3))
            deviceAndLineId = HexCodec.bytesToHexString(data.copyOfRange(3, 7))
            // lineId and deviceId are both cut from the same four bytes as deviceAndLineId and
            // rendered as decimal strings.
            lineId = BitMask.extractBits(data.copyOfRange(3, 7), 18, 14).toLong().toString()
            deviceId = BitMask.extractBits(data.copyOfRange(3, 7), 0, 18).toLong().toString()
            stationId = HexCodec.bytesToHexString(data.copyOfRange(7, 8))
            nonce = HexCodec.bytesToHexString(data.copyOfRange(8, 9))
            // Bytes 9 to 11 are skipped; the four timestamp bytes are read as an unsigned
            // big-endian count of seconds.
            timeStamp = HexCodec.bytesToHexString(data.copyOfRange(12, 16)).toLong(16)
            mac = HexCodec.bytesToHexString(data.copyOfRange(16, 20))
            // payload is the first 16 bytes, everything before the 4-byte MAC.
            payload = HexCodec.bytesToHexString(data.copyOfRange(0, 16))
            beaconNumber = 7
            deriveTimeFields()
        } catch (e: Exception) {
            throw BeaconParseException("${BusVerification::class.simpleName} beacon parse exception : ${e.message}", e)
        }
    }

    fun deriveTimeFields() {
        // timeStamp(초)에서 9시간을 뺀 시각으로 연도/시각 필드를 계산
        val previousTs = timeStamp
        // The 9-hour shift is applied in the device's default time zone, which
        // Calendar.getInstance uses.
        val madeTs = Calendar.getInstance().apply {
            timeInMillis = previousTs*1000
            add(Calendar.HOUR_OF_DAY, -9)
        }
        macYear = madeTs.get(Calendar.YEAR).toString().takeLast(1)
        val month = madeTs.get(Calendar.MONTH)
        val date = madeTs.get(Calendar.DAY_OF_YEAR)
        currentHour = madeTs.get(Calendar.HOUR_OF_DAY)
        val minute = madeTs.get(Calendar.MINUTE)
        // Minute of the year, zero-padded to six digits: day 2 at 03:15 gives (1*24+3)*60+15 =
        // 1635, stored as "001635"; the largest value, 527039, still fits.
        macTimeH6 = StringUtils.leftPad(((((date-1)*24+currentHour)*60+minute).toString()), 6, "0")
    }
    override fun toString(): String {
        return "BusVerification(data=${data.toHexString()}," +
                "vehicleId='$vehicleId', deviceAndLineId='$deviceAndLineId', lineId='$lineId', deviceId='$deviceId'" +
                ", stationId='$stationId', nonce='$nonce'" +
                ", timeStamp=$timeStamp, macTimeH6='$macTimeH6', macYear='$macYear', currentHour=$currentHour" +
                ", payload='$payload', mac='$mac')"
    }

}
