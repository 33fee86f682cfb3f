/*
 * Turns a received BLE advertisement into a parsed beacon item by choosing a decoder from an
 * identifier. parseIBeacon checks the length and the 0x0215 header of iBeacon data, then matches
 * its 16-byte UUID against seven constants. parseServiceData matches the service-data UUID and
 * builds the item class for it. Both throw BeaconParseException when input is too short, malformed
 * or matches nothing, and errors from the chosen decoder pass through to the caller.
 */
package app.core

import android.os.ParcelUuid
import app.opendoor.model.BleUuids
import com.fenlera.vtms.mobile.zeros.ble.beacon.BeaconParseException
import codec.HexCodec
import java.util.Arrays

class TaglessParser {
    /**
     * Each UUID constant is parsed from text with the dashes removed, giving 16 bytes to compare
     * with the UUID slice by Arrays.equals.
     */
    private val iBeaconHeader = HexCodec.hexStringToBytes("0215")
    private val uuidBeacon1 = HexCodec.hexStringToBytes("FE913213-B311-4A42-8C16-47FAEAC938FA".replace("-",""))
    private val uuidBeacon2 = HexCodec.hexStringToBytes("FE913213-B311-4A42-8C16-47FAEAC938DA".replace("-",""))
    private val uuidBeacon3 = HexCodec.hexStringToBytes("FE913213-B311-4A42-8C16-47FAEAC93D4E".replace("-",""))
    private val uuidBeacon4 = HexCodec.hexStringToBytes("FE913213-B311-4A42-8C16-47FAEAC938DC".replace("-",""))
    private val uuidBeacon5 = HexCodec.hexStringToBytes("FE913213-B311-4A42-8C16-47FAEAC93F2B".replace("-",""))
    private val uuidBeacon6 = HexCodec.hexStringToBytes("FE913213-B311-4A42-8C16-47FAEAC938DB".replace("-",""))
    private val uuidBeacon7 = HexCodec.hexStringToBytes("FE913213-B311-4A42-8C16-47FAEAC93F2A".replace("-",""))

    /**
     * Layout is header 0-1, UUID 2-17, major 18-19 and minor 20-21. The length check comes first
     * so that none of these slices can throw.
     */
    fun parseIBeacon(iBeaconData : ByteArray, power: Int, macAddress: String, connectable: Boolean) : TimestampedItem {
        // 최소 22바이트 이상 인지 확인
        if (iBeaconData.size < 22) throw BeaconParseException("iBeacon data length is wrong : ${iBeaconData.size}")

        val header: ByteArray = iBeaconData.copyOfRange(0, 2)
        val uuid: ByteArray = iBeaconData.copyOfRange(2, 18)
        val major: ByteArray = iBeaconData.copyOfRange(18, 20)
        val minor: ByteArray = iBeaconData.copyOfRange(20, 22)

        if (!Arrays.equals(header, iBeaconHeader)) {
            throw BeaconParseException("IBeacon header is must be 0x0215 : 0x${HexCodec.bytesToHexString(header)}")
        }

        // Three UUIDs go to MetroV1Parser, three to MetroV2Parser and one to BeaconParser, which
        // gets only the data and power. The order of checks does not change the result, because
        // the seven constants are distinct and a UUID matches at most one.
        return if (Arrays.equals(uuid, uuidBeacon2)) {
            MetroV1Parser.parse(iBeaconData, power, macAddress, connectable)
        } else if (Arrays.equals(uuid, uuidBeacon3)) {
            MetroV2Parser.parse(iBeaconData, power, macAddress, connectable)
        } else if (Arrays.equals(uuid, uuidBeacon1)) {
            BeaconParser.parse(iBeaconData, power)
        } else if (Arrays.equals(uuid, uuidBeacon6)) {
            MetroV1Parser.parse(iBeaconData, power, macAddress, connectable)
        } else if (Arrays.equals(uuid, uuidBeacon4)) {
            MetroV1Parser.parse(iBeaconData, power, macAddress, connectable)
        } else if (Arrays.equals(uuid, uuidBeacon7)) {
            MetroV2Parser.parse(iBeaconData, power, macAddress, connectable)
        } else if( Arrays.equals(uuid, uuidBeacon5)) {
            MetroV2Parser.parse(iBeaconData, power, macAddress, connectable)
        } else {
            throw BeaconParseException("Can not find tagless iBeacon Spec : UUID : ${HexCodec.bytesToHexString(uuid)}")
        }
    }

    /**
     * Living in the companion, parseServiceData needs no parser instance, unlike parseIBeacon,
     * which reads the instance's UUID fields.
     */
    companion object {
        /**
         * power is passed as each item's code. Three service UUIDs share MetroTerminalV22, and one
         * uses OpenNotify. For these and BusVerification, the object is built, parse is called for
         * its effect and the object is returned. MagZone, BusTaglessBeacon and CardBeacon instead
         * hand back the value of their own parse call.
         */
        fun parseServiceData(serviceDataUUid : ParcelUuid, advertiseData : ByteArray, power : Int) : TimestampedItem {
            return if (serviceDataUUid == BleUuids.uuidSvc3402) {
                val temp = MetroTerminalV22(advertiseData, power)
                temp.parse()
                temp
            } else if(serviceDataUUid == BleUuids.uuidSvc3401) {
                val temp = MetroTerminalV22(advertiseData, power)
                temp.parse()
                temp
            } else if (serviceDataUUid == BleUuids.uuidSvc3387) {
                val temp = MetroTerminalV22(advertiseData, power)
                temp.parse()
                temp
            } else if (serviceDataUUid == BleUuids.uuidSvc3388) {
                MagZone(advertiseData, power).parse()
            } else if (serviceDataUUid == BleUuids.uuidSvc3390) {
                val temp = OpenNotify(advertiseData, power)
                temp.parse()
                temp
            } else if (serviceDataUUid == BleUuids.uuidSvc2288) {
                BusTaglessBeacon(advertiseData, power).parse()
            } else if (serviceDataUUid == BleUuids.uuidSvc2290) {
                CardBeacon(advertiseData, power).parse()
            } else if (serviceDataUUid == BleUuids.uuidSvc2388) {
                val temp = BusVerification(advertiseData, power)
                temp.parse()
                temp
            } else {
                throw BeaconParseException("Can not find Tagless service data spec")
            }
        }
    }
}
