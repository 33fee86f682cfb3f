package filter

import android.os.ParcelUuid

import app.opendoor.model.BleUuids
import codec.HexCodec

/**
 * What the scan service (TaglessScanService) filters on: the service-data UUIDs of the terminals' adverts and the
 * iBeacon prefixes (Apple manufacturer data) of the beacons, all from BleUuids. The card-id filters take the open
 * notify (3390) and bus confirm (2290) services, the 9-, 18- and 10-byte data filters the TOF (3388), bus entrance
 * (2288) and bus validation (2388) services, as the second scanner (TaglessScanner) does; each SDK mode adds its own
 * beacons and 9-byte service in the order BleUuids lists them.
 */
object ScanFilterType {
    @JvmField val UUID_PAYMENT_CARD: ParcelUuid = BleUuids.SVC_OPEN_NOTIFY_ADV_SCAN_UUID
    @JvmField val UUID_PAYMENT_CARD_TAIL: ParcelUuid = BleUuids.SVC_BUS_CONFIRM_ADV_DATA_UUID
    @JvmField val UUID_ZERO_18: ParcelUuid = BleUuids.SVC_TOF_ADV_UUID
    @JvmField val UUID_TEN_36: ParcelUuid = BleUuids.SVC_BUS_ENTRANCE_ADV_DATA_UUID
    @JvmField val UUID_ZERO_20: ParcelUuid = BleUuids.SVC_BUS_VALIDATION_ADV_DATA_UUID
    @JvmField val UUID_NORMAL_18: ParcelUuid = BleUuids.SVC_METRO_TERMINAL_V2_NEW
    @JvmField val UUID_EXHIBITION_18: ParcelUuid = BleUuids.uuidSvc3401
    @JvmField val UUID_DUAL_18: ParcelUuid = BleUuids.uuidSvc3387

    @JvmField val MANUFACTURER_NORMAL_1: ByteArray = HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC938DA")
    @JvmField val MANUFACTURER_NORMAL_2: ByteArray = HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC938DB")
    @JvmField val MANUFACTURER_NORMAL_3: ByteArray = HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC938DC")
    @JvmField val MANUFACTURER_INTERNAL: ByteArray = BleUuids.BEACON_METRO_TERMINAL_V2_MANUFACTURER_DATA
    @JvmField val MANUFACTURER_EXHIBITION: ByteArray = HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC93F2A")
    @JvmField val MANUFACTURER_DUAL: ByteArray = HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC93F2B")
}
