package constants;

import android.os.ParcelUuid;

import app.opendoor.model.BleUuids;

/**
 * BLE names the extended advertisers use: the service-data UUID of their transaction data is the
 * service that GattLogService advertises (BleUuids.SERVICE_UUID).
 */
public abstract class BleConstants {

    public static final ParcelUuid SERVICE_DATA_UUID = BleUuids.SERVICE_UUID;
}
