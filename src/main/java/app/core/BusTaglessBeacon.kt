/*
 * Decodes a tagless bus beacon into the BusTaglessData fields, and toLineInfo turns those fields
 * into a LineInfo. parse must run before toLineInfo or toString, because both read lateinit fields
 * that parse assigns. parse stores vehicle, trip start, driver and station as hex text, and line
 * and device as decimal text; toLineInfo reads each back in the same radix. Any failure while
 * slicing, including input shorter than 17 bytes, is rethrown as BeaconParseException.
 */
package app.core

import codec.HexCodec
import codec.extractBits
import codec.toHexString
import codec.toLong
import com.fenlera.vtms.mobile.entity.LineInfo
import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.apache.commons.lang3.StringUtils

class BusTaglessBeacon(
    val rawBytes: ByteArray,
    id: Int,
) : BusTaglessData(id) {
    
    @Throws(BeaconParseException::class)
    fun parse(): BusTaglessBeacon {
        return try {
            vehicleId = rawBytes.copyOfRange(0, 3).toHexString()
            deviceAndLineId = rawBytes.copyOfRange(3, 7).toHexString()
            lineId = rawBytes.copyOfRange(3, 7).extractBits(18, 14).toLong().toString()
            deviceId = rawBytes.copyOfRange(3, 7).extractBits(0, 18).toLong().toString()
            tripStartDate = rawBytes.copyOfRange(7, 11).toHexString()
            driverId = rawBytes.copyOfRange(11, 14).toHexString()
            stationId = rawBytes.copyOfRange(14, 15).toHexString()

            // Byte 15: station status (bits 6-7), reserved (bit 5), infra flag (bit 4), beacon number (bits 0-3)
            val value = HexCodec.unsignedByte(rawBytes[15])
            
            // The two-bit mask keeps the result in 0–3, so every case maps to a named status; the
            // else branch only makes a when on Int complete. Example: byte 0xB5 (1011 0101) gives
            // status 2 = ARRIVAL, bit 4 set so infoEnabled is true, and beaconNumber 5.
            stationStatus = when ((value shr 6) and 3) {
                0 -> StationStatus.SERVICE_STOP
                1 -> StationStatus.NORMAL
                2 -> StationStatus.ARRIVAL
                3 -> StationStatus.DEPARTURE
                else -> StationStatus.NOT_DEFINE
            }

            BusTaglessData.setReservedString(((value shr 5) and 1).toString())
            infoEnabled = ((value shr 4) and 1) == 1
            beaconNumber = value and 15
            // Only bit 0 of byte 16 is read, so this is always "0" or "1".
            sameLineTransfer = (HexCodec.unsignedByte(rawBytes[16]) and 1).toString()
            
            this
        } catch (e: Exception) {
            throw BeaconParseException(
                BusTaglessData::class.simpleName + " beacon parse exception : " + e.message,
                e
            )
        }
    }

    fun toLineInfo(inout: String): LineInfo {
        val vehicleNum = vehicleId.toInt(16).toString()
        val devNum = deviceId.toInt().toString()
        val lineNum = lineId.toInt().toString()
        val stationNum = stationId.toInt(16).toString()
        val dNum = driverId.toInt(16).toString()
        // The four bytes can exceed Int, so toLong is used. The value is seconds, scaled to
        // milliseconds and printed in UTC: "0000003C" is 60 s and becomes "19700101000100".
        val tsVal = tripStartDate.toLong(16)

        val date = Date(tsVal * 1000L)
        val format: DateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        format.timeZone = TimeZone.getTimeZone("UTC")

        // Vehicle is padded to 8 digits and driver to 6, so vehicleId "0001F4" becomes "00000500".
        return LineInfo(
            StringUtils.leftPad(vehicleNum, 8, "0"),
            devNum,
            lineNum,
            stationNum,
            StringUtils.leftPad(dNum, 6, "0"),
            format.format(date),
            inout,
            null
        )
    }

    override fun toString(): String {
        return "BusTaglessSD( vehicleId='$vehicleId', lineId='$lineId', deviceId='$deviceId', tripStartDate='$tripStartDate', driverId='$driverId', stationId='$stationId',', beaconNumber=${beaconNumber}, infraEnable=${infoEnabled}', sameLineTransfer=${sameLineTransfer})"
    }
}
