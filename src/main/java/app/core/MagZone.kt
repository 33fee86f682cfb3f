/*
 * Decodes a MagZone beacon payload: parse reads trn, direction, lineId and timestamp at fixed
 * offsets, then deriveTimeFields turns the timestamp into hour- and minute-of-year strings, the
 * last year digit and the hour. Those results overwrite the placeholder defaults of deviceId,
 * deviceAndLineId, macYear and currentHour. vehicleId and stationId are recomputed on each read;
 * vehicleId needs parse to have set trn, while stationId reads the raw data directly.
 */
package app.core

import codec.HexCodec
import codec.toByteArray
import codec.toHexString
import codec.toInt
import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException
import com.fenlera.vtms.mobile.zeros.feature.Direction
import java.util.Calendar
import org.apache.commons.lang3.StringUtils

/**
 * MagZone 비콘 수신 데이터.
 * trn(3) | 승하차 구분(상위 4bit)(1) | lineId(1) | (4) | 타임스탬프(4) | MAC(4)
 *
 * MAC 입력데이터(13) = trn(3) ~ 타임스탬프(4)
 */

const val INOUT_IN: Int = 0x01
/**
 * Direction codes, shared with the metro terminal parsers; any other code maps to
 * Direction.UNKNOWN.
 */
const val INOUT_OUT: Int = 0x02
class MagZone(private val data: ByteArray, code: Int) : TimestampedItem(code) {
    lateinit var trn: String                    // 3 byte
    lateinit var inout: Direction
    var timeStamp: Long = 0
    var lineId: String = "0000"
    var deviceId: String = "0000"
    var deviceAndLineId: String = "000000"
    var macYear: String = "0000"
    var currentHour: Int = 0

    val vehicleId: String
        get() {
            return HexCodec.hexStringToBytes(this.trn).toInt().and(0x003fffff).toByteArray(3).toHexString()
        }

    // 데이터 앞 2바이트의 하위 14bit
    val stationId: String
        get() {
            return data.copyOfRange(0, 2).toInt().and(0x3fff).toByteArray(2).toHexString()
        }

    @Throws(BeaconParseException::class)
    fun parse(): MagZone {
        try {
            trn = HexCodec.bytesToHexString(data.copyOfRange(0, 3))
            // Only the high nibble of byte 3 is the direction code; the low nibble is ignored, so
            // 0x1F still means IN.
            inout =  when (HexCodec.bytesToHexString(data.copyOfRange(3, 4)).toInt(16).shr(4)) {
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
            lineId = HexCodec.bytesToHexString(data.copyOfRange(4, 5))
            // Bytes 5 to 8 are skipped; the payload must hold at least 17 bytes or copyOfRange
            // fails and is rethrown as BeaconParseException.
            timeStamp = HexCodec.bytesToHexString(data.copyOfRange(9, 13)).toLong(16)
            val mac = HexCodec.bytesToHexString(data.copyOfRange(13, 17))
            val payload = HexCodec.bytesToHexString(data.copyOfRange(0, 13))
            deriveTimeFields()
            return this
        } catch (e: Exception) {
            throw BeaconParseException("${MagZone::class.simpleName} beacon parse exception : ${e.message}", e)
        }

    }
    fun deriveTimeFields() {
        val madeTs = Calendar.getInstance().apply {
            timeInMillis = timeStamp*1000
        }
        // Hour of the year counted from 1, padded to four digits: day 2 at 03:xx gives 24+3+1 =
        // 28, stored as "0028".
        deviceId = StringUtils.leftPad((((madeTs.get(Calendar.DAY_OF_YEAR)-1)*24+((madeTs.get(Calendar.HOUR_OF_DAY))+1)).toString()), 4, "0")

        val dateHour = Calendar.getInstance().apply {
            timeInMillis = timeStamp*1000
        }
        // Minute of the year on the same one-based hour: day 2 at 03:15 gives (24+1+3)*60+15 =
        // 1695, stored as "001695". No 9-hour shift is applied here, unlike BusVerification.
        deviceAndLineId = StringUtils.leftPad((((((dateHour.get(Calendar.DAY_OF_YEAR)-1)*24+1+(dateHour.get(Calendar.HOUR_OF_DAY))))*60+dateHour.get(Calendar.MINUTE)).toString()), 6, "0")

        val yearMadeTs = Calendar.getInstance().apply {
            timeInMillis = timeStamp*1000
        }
        val year = yearMadeTs.get(Calendar.YEAR).toString()
        macYear = year.substring(year.length-1)
        val thisHour = Calendar.getInstance().apply {
            timeInMillis = timeStamp*1000
        }
        currentHour = thisHour.get(Calendar.HOUR_OF_DAY)
    }
    override fun toString(): String {
        return "MagZone(trn='$trn', inout=$inout, stationId='$stationId')"
    }

}
