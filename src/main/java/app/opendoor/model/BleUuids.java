package app.opendoor.model;

import android.os.ParcelUuid;

import codec.HexCodec;

/**
 * Every service UUID uses the Bluetooth base UUID 0000xxxx-0000-1000-8000-00805F9B34FB, so each
 * stands for a 16-bit short UUID; hex case does not affect parsing.
 */
public abstract class BleUuids {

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
     * CommandBuilder picks this one for an odd hour and uuidSvc2589 for an even hour.
     */
    public static final ParcelUuid uuidSvc2489 = ParcelUuid.fromString("00002489-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc2589 = ParcelUuid.fromString("00002589-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid uuidSvc2290 = ParcelUuid.fromString("00002290-0000-1000-8000-00805F9B34FB");
    public static final ParcelUuid uuidSvc2388 = ParcelUuid.fromString("00002388-0000-1000-8000-00805F9B34FB");
    public static final byte[] keyBytes;

    static {
        ParcelUuid.fromString("00002255-0000-1000-8000-00805f9b34fb");
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC938DA");
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC938DB");
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC938DC");
        // Only this conversion is kept; the results of the other calls in this block are
        // discarded.
        keyBytes = HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC93D4E");
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC93F2A");
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC93F2B");
        HexCodec.hexToBytes("0215FE913213B3114A428C1647FAEAC938FA");
    }

}
