/*
 * Holds the Bluetooth LE identifiers shared by the scanning, advertising and command code. These
 * are 16-bit service values expanded onto the standard Bluetooth base UUID, readable aliases for
 * several of them, the service UUID of the GATT side and one manufacturer-data byte prefix. Every
 * field is assigned once during class initialisation and never reassigned. The static block
 * converts several hex strings but stores only one result, which keyBytes and the metro
 * manufacturer-data constant then share as a single array.
 */
package app.opendoor.model;

import android.os.ParcelUuid;

import codec.HexCodec;

public abstract class BleUuids {

    /**
     * Each value is parsed from its 128-bit text form by ParcelUuid.fromString. UUID parsing
     * ignores hex case, so the upper-case and lower-case base suffixes below yield equal UUIDs.
     */
    public static final ParcelUuid uuidSvc3388 = ParcelUuid.fromString("00003388-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc3387 = ParcelUuid.fromString("00003387-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc3401 = ParcelUuid.fromString("00003401-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc3402 = ParcelUuid.fromString("00003402-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc3389 = ParcelUuid.fromString("00003389-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc3489 = ParcelUuid.fromString("00003489-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc3390 = ParcelUuid.fromString("00003390-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc3391 = ParcelUuid.fromString("00003391-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc2288 = ParcelUuid.fromString("00002288-0000-1000-8000-00805f9b34fb");
    /**
     * CommandBuilder advertises under uuidSvc2589 when the parsed hour is even and under
     * uuidSvc2489 when it is odd.
     */
    public static final ParcelUuid uuidSvc2489 = ParcelUuid.fromString("00002489-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc2589 = ParcelUuid.fromString("00002589-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc2290 = ParcelUuid.fromString("00002290-0000-1000-8000-00805F9B34FB");
    public static final ParcelUuid uuidSvc2388 = ParcelUuid.fromString("00002388-0000-1000-8000-00805F9B34FB");
    /**
     * Assigned in the static block. It is final only as a reference, so its bytes can still be
     * written by callers.
     */
    public static final byte[] keyBytes;
    /**
     * Names the scan filters use for the services TaglessParser decodes: 3402 metro terminal V2,
     * 2288 bus entrance, 2290 bus confirm (card beacon), 2388 bus validation, 3390 open notify,
     * 3388 TOF (log parameters); the metro terminal V2 iBeacon prefix is keyBytes.
     */
    public static final ParcelUuid SVC_METRO_TERMINAL_V2_NEW = uuidSvc3402;
    public static final ParcelUuid SVC_BUS_ENTRANCE_ADV_DATA_UUID = uuidSvc2288;
    public static final ParcelUuid SVC_BUS_CONFIRM_ADV_DATA_UUID = uuidSvc2290;
    public static final ParcelUuid SVC_BUS_VALIDATION_ADV_DATA_UUID = uuidSvc2388;
    public static final ParcelUuid SVC_OPEN_NOTIFY_ADV_SCAN_UUID = uuidSvc3390;
    public static final ParcelUuid SVC_TOF_ADV_UUID = uuidSvc3388;
    public static final byte[] BEACON_METRO_TERMINAL_V2_MANUFACTURER_DATA;
    /**
     * The service GattLogService advertises.
     */
    public static final ParcelUuid SERVICE_UUID;

    static {
        SERVICE_UUID = ParcelUuid.fromString("00002255-0000-1000-8000-00805f9b34fb");
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC938DA");
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC938DB");
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC938DC");
        // Only this conversion and the service UUID are kept; the results of the other calls in
        // this block are discarded.
        keyBytes = HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC93D4E");
        // The same array reference as keyBytes, not a copy, so a write through either name shows
        // through the other.
        BEACON_METRO_TERMINAL_V2_MANUFACTURER_DATA = keyBytes;
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC93F2A");
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC93F2B");
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC938FA");
    }

}
