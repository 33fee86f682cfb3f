/*
 * Advertises a short-lived BLE confirmation built from values delivered in start-intent extras:
 * vehicle id, card id, confirm time, session id and a MAC hex string. The four strings are joined
 * into a 128-bit UUID. The four MAC bytes are spread over three 16-bit UUIDs tagged with leading
 * nibbles A, B and C, which are placed in the Bluetooth base UUID and sent together with a fixed
 * 2491 UUID for five seconds, non-connectable. Each start command stops any current advertisement
 * and builds a new one from the latest stored fields. The static running flag reports whether the
 * advertiser was obtained and is cleared on destroy.
 */
package com.fenlera.vtms.mobile.zeros.ble.adv;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.ParcelUuid;

import com.fenlera.vtms.mobile.zeros.ble.BLEConfig;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.apache.commons.lang3.StringUtils;

import codec.NumericHexEncoder;
import codec.HexCodec;

public class BusConfirmAdvertiserService extends Service {
    /**
     * Static, so it is shared by every instance in the process and readable without a service
     * reference.
     */
    public static boolean running = false;

    private BluetoothManager mBluetoothManager;
    private BluetoothLeAdvertiser mBluetoothLeAdvertiser;
    private AdvertiseCallback advertiserServiceCallback;
    /**
     * These fields persist across start commands; an extra that is absent leaves the previous
     * value in place.
     */
    private String mVehicleId;
    private String mCardId;
    private String mConfirmTime;
    private String mSessionId;
    private String mMac;

    /**
     * Written as a side effect by the three 16-bit builders and read by generateMacFromUUIDs, so
     * the builders must run first, as they do in buildAdvertiseData.
     */
    int uuid1;
    int uuid2;
    int uuid3;

    /**
     * The joined string is split 8-4-4-4-rest, so it must be at least 20 characters long or
     * substring throws StringIndexOutOfBoundsException. The resulting UUID parses only if the
     * string is hexadecimal.
     */
    private byte[] buildRequestConfirm128bitUUID() {
        final String basePattern128bitUUID = "%s%s%s%s";
        final String encodeDecimalHex = NumericHexEncoder.encodeDecimalHex(mCardId);

        final String formattedUUID128 = String.format(basePattern128bitUUID, mVehicleId, encodeDecimalHex, mConfirmTime, mSessionId);
        final String basePatternFormatUUID128 = "%s-%s-%s-%s-%s";

        final String logUUID128 = String.format(basePatternFormatUUID128,
                formattedUUID128.substring(0, 8),
                formattedUUID128.substring(8, 12),
                formattedUUID128.substring(12, 16),
                formattedUUID128.substring(16, 20),
                formattedUUID128.substring(20));
        final String prefixLog = "Confirm UUID : ";
        Logger2.logDebug(prefixLog + logUUID128);

        return HexCodec.hexToBytes(formattedUUID128);
    }

    /**
     * Hashes the first 16 bytes of the 128-bit UUID followed by the two bytes 0x24 0x91 with
     * SHA-256, and keeps the first 4 digest bytes. Fewer than 16 UUID bytes make arraycopy throw
     * before the try block is reached; a failure inside the try returns the still-empty array.
     */
    private byte[] calculateMac() {
        byte[] calculateMacTarget = new byte[16 + 2];
        System.arraycopy(buildRequestConfirm128bitUUID(), 0,
                calculateMacTarget, 0, 16);

        System.arraycopy(HexCodec.hexToBytes("2491"), 0,
                calculateMacTarget, 16, 2);

        byte[] mac = new byte[4];

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(calculateMacTarget);
            byte[] digest = md.digest();
            System.arraycopy(digest, 0, mac, 0, 4);
            return mac;
        } catch (Exception e) {
            e.printStackTrace();
            return mac;
        }
    }

    /**
     * Packs 4 + 14 + 14 bits into 32. For uuids A123, B456 and C780 this takes 0x3, 0x3456 and
     * 0x0780, which combine into the bytes 3D 15 87 80. The type nibble of uuid1 is dropped
     * entirely, and the A/B/C bits are masked off the other two.
     */
    public static byte[] generateMacFromUUIDs(int uuid1, int uuid2, int uuid3) {
        String formattedUUID16bit1 = String.format("%" + (4) + "s", Integer.toBinaryString(uuid1 & 0x000F)).replace(' ', '0');
        String formattedUUID16bit2 = String.format("%" + (14) + "s", Integer.toBinaryString(uuid2 & 0x3FFF)).replace(' ', '0');
        String formattedUUID16bit3 = String.format("%" + (14) + "s", Integer.toBinaryString(uuid3 & 0x3FFF)).replace(' ', '0');

        String bitMac = formattedUUID16bit1
                + formattedUUID16bit2
                + formattedUUID16bit3;
        BigInteger bigInteger = new BigInteger(bitMac, 2);

        return toByteArray(bigInteger, 4);
    }

    /**
     * Copies the last size bytes of BigInteger's big-endian two's-complement form. A shorter form
     * is copied to the front, so 0x158780 becomes 15 87 80 00, not 00 15 87 80.
     */
    public static byte[] toByteArray(BigInteger bigInteger, int size) {
        byte[] result = new byte[size];
        byte[] src = bigInteger.toByteArray();

        int destPos = 0;
        int srcPos = Math.max(src.length - size, 0);
        int length = Math.min(src.length, size);
        for (int i = 0; i < length; i++) {
            result[destPos + i] = src[srcPos + i];
        }
        return result;
    }

    /**
     * Reads mac[0] and mac[1], so mac needs at least two bytes. For mac 12 34 56 78, this gives
     * 0xA000 + 0x100 + 0x20 + 0x3 = A123.
     */
    public byte[] buildRequestConfirm16bitFirstUUID(byte[] mac) {
        int tType = 10 * 4096;
        int mac1Index = 1;
        int mac0Index = 0;

        int firstPattern16Bit = tType + ((mac[mac0Index] & 0x00ff) / 16 * 256)
                + ((mac[mac0Index] & 0x000f) * 16) + (mac[mac1Index] & 0x00ff) / 16;

        uuid1 = firstPattern16Bit;

        String firstPatternHex = Integer.toHexString(uuid1);
        String firstPatternHex16Bit = StringUtils.leftPad(firstPatternHex, 4, "0");
        return HexCodec.hexToBytes(firstPatternHex16Bit);
    }

    /**
     * Writes the low nibble of mac[1], then mac[2] whole. For 12 34 56 78, this gives 0xB000 +
     * 0x400 + 0x50 + 0x6 = B456.
     */
    public byte[] buildRequestConfirm16bitSecondUUID(byte[] mac) {
        int xType = 11 * 4096;
        int mac2Index = 2;
        int mac1Index = 1;

        int secondPattern16Bit = xType + ((mac[mac1Index] & 0x000f) * 256) + (mac[mac2Index] & 0x000f) + ((mac[mac2Index] & 0x00ff) / 16 * 16);
        uuid2 = secondPattern16Bit;

        String secondPatternHex = Integer.toHexString(uuid2);
        String secondPatternHex16Bit = StringUtils.leftPad(secondPatternHex, 4, "0");
        return HexCodec.hexToBytes(secondPatternHex16Bit);
    }

    /**
     * Writes mac[3] whole, followed by a zero nibble. For 12 34 56 78, this gives 0xC000 + 0x700 +
     * 0x80 = C780. Because each type nibble is at least 0xA, leftPad never has to add digits.
     */
    public byte[] buildRequestConfirm16bitThirdUUID(byte[] mac) {
        int cType = 12 * 4096;
        int mac3Index = 3;

        int thirdPattern16Bit = cType + ((mac[mac3Index] & 0x000f) * 16) + ((mac[mac3Index] & 0x00ff) / 16 * 256);

        uuid3 = thirdPattern16Bit;

        String thirdPatternHex = Integer.toHexString(thirdPattern16Bit);
        String thirdPatternHex16Bit = StringUtils.leftPad(thirdPatternHex, 4, "0");

        return HexCodec.hexToBytes(thirdPatternHex16Bit);
    }


    /**
     * mMac must be set and be hex for at least 4 bytes, or indexing in the 16-bit builders fails.
     * Each 16-bit value is placed in the Bluetooth base UUID pattern.
     */
    private AdvertiseData buildAdvertiseData() {
        final String CONFIRM_UUID_PATTERN = "%s-%s-%s-%s-%s";
        final String CONFIRM_CHAR_16_1_BIT_UUID_PATTERN = "0000%s-0000-1000-8000-00805F9B34FB";
        final String CONFIRM_CHAR_16_2_BIT_UUID_PATTERN = "0000%s-0000-1000-8000-00805F9B34FB";
        final String CONFIRM_CHAR_16_3_BIT_UUID_PATTERN = "0000%s-0000-1000-8000-00805F9B34FB";

        String REQ_CONFIRM_UUID128;
        String REQ_CHAR_16_1_BIT_UUID;
        String REQ_CHAR_16_2_BIT_UUID;
        String REQ_CHAR_16_3_BIT_UUID;

        byte[] calculateMac = HexCodec.hexToBytes(mMac);
        REQ_CONFIRM_UUID128 = HexCodec.bytesToHex(buildRequestConfirm128bitUUID());


        REQ_CHAR_16_1_BIT_UUID = HexCodec.bytesToHex(buildRequestConfirm16bitFirstUUID(calculateMac));
        REQ_CHAR_16_2_BIT_UUID = HexCodec.bytesToHex(buildRequestConfirm16bitSecondUUID(calculateMac));
        REQ_CHAR_16_3_BIT_UUID = HexCodec.bytesToHex(buildRequestConfirm16bitThirdUUID(calculateMac));

        ParcelUuid confirmUUID128 = ParcelUuid.fromString(String.format(CONFIRM_UUID_PATTERN,
                REQ_CONFIRM_UUID128.substring(0, 8),
                REQ_CONFIRM_UUID128.substring(8, 12),
                REQ_CONFIRM_UUID128.substring(12, 16),
                REQ_CONFIRM_UUID128.substring(16, 20),
                REQ_CONFIRM_UUID128.substring(20)));
        ParcelUuid confirmUUID16 = ParcelUuid.fromString(String.format("00002491-0000-1000-8000-00805F9B34FB"));
        ParcelUuid confirmUUID16bit1 = ParcelUuid.fromString(String.format(CONFIRM_CHAR_16_1_BIT_UUID_PATTERN, REQ_CHAR_16_1_BIT_UUID));
        ParcelUuid confirmUUID16bit2 = ParcelUuid.fromString(String.format(CONFIRM_CHAR_16_2_BIT_UUID_PATTERN, REQ_CHAR_16_2_BIT_UUID));
        ParcelUuid confirmUUID16bit3 = ParcelUuid.fromString(String.format(CONFIRM_CHAR_16_3_BIT_UUID_PATTERN, REQ_CHAR_16_3_BIT_UUID));

        // Has to run after the three builder calls above, because it reads the uuid fields they
        // just set.
        byte[] requestMac = generateMacFromUUIDs(uuid1, uuid2, uuid3);

        String log = "receiveMac: " + mMac + " requestMac: " + HexCodec.bytesToHex(requestMac);

        Logger2.logError(log);

        return new AdvertiseData.Builder()
                .setIncludeDeviceName(false)
                .addServiceUuid(confirmUUID128)
                .addServiceUuid(confirmUUID16)
                .addServiceUuid(confirmUUID16bit1)
                .addServiceUuid(confirmUUID16bit2)
                .addServiceUuid(confirmUUID16bit3)
                .build();
    }

    /**
     * Android measures the timeout in milliseconds, so 5 * 1000 stops advertising after 5000 ms
     * without a stopAdvertising call.
     */
    private AdvertiseSettings buildAdvertiseSettings() {
        return new AdvertiseSettings.Builder()
                .setAdvertiseMode(BLEConfig.getAdvLatency())
                .setTxPowerLevel(BLEConfig.getAdvTxPower())
                .setTimeout(5 * 1000)
                .setConnectable(false)
                .build();
    }

    /**
     * Returns true when the advertiser is held, whether fetched by this call or earlier.
     * True is also returned when getBluetoothLeAdvertiser() gave null.
     */
    private boolean initialize() {
        if (mBluetoothLeAdvertiser == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager != null) {
                BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
                if (mBluetoothAdapter != null) {
                    mBluetoothLeAdvertiser = mBluetoothAdapter.getBluetoothLeAdvertiser();
                    return true;
                }
            }
        }
        return mBluetoothLeAdvertiser != null;
    }

    /**
     * The callback is assigned only when an advertiser exists, so later calls can still start.
     */
    private void prepareAdvertiserOn() {
        // Settings and data are rebuilt on every start, so each advertisement uses the current
        // field values.
        if (this.advertiserServiceCallback == null) {
            if (this.mBluetoothLeAdvertiser != null) {
                this.advertiserServiceCallback = new FallbackAdvertiseCallback();
                this.mBluetoothLeAdvertiser.startAdvertising
                        (
                                buildAdvertiseSettings(),
                                buildAdvertiseData(),
                                null,
                                advertiserServiceCallback
                        );
            }
        }
    }

    /**
     * Stopping first clears the callback, which lets prepareAdvertiserOn start again with new data
     * on each start command.
     */
    private void startAdvertiserGattServer() {
        running = initialize();

        if (running) {
            stopAdvertising();
            prepareAdvertiserOn();
        }
    }


    /**
     * Clears the callback so a later start can advertise again. mBluetoothLeAdvertiser is kept, so
     * initialize() still returns true afterwards.
     */
    private void stopAdvertising() {
        if (this.mBluetoothLeAdvertiser != null &&
                this.advertiserServiceCallback != null) {
            this.mBluetoothLeAdvertiser.stopAdvertising(advertiserServiceCallback);
            advertiserServiceCallback = null;

        }
        // Only the manager reference is dropped; initialize fetches a manager again only while the
        // advertiser is still null.
        mBluetoothManager = null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            // Extras are read only for intents without an action, and getExtras() is dereferenced
            // directly, so such an intent must carry extras. An intent with an action restarts
            // advertising with the stored values.
            if (intent.getAction() == null) {
                if (intent.getExtras().getString("vehicleId") != null) {
                    this.mVehicleId = intent.getExtras().getString("vehicleId");
                }
                if (intent.getExtras().getString("cardId") != null) {
                    this.mCardId = intent.getExtras().getString("cardId");
                }
                if (intent.getExtras().getString("confirmTime") != null) {
                    this.mConfirmTime = intent.getExtras().getString("confirmTime");
                }
                if (intent.getExtras().getString("sessionId") != null) {
                    this.mSessionId = intent.getExtras().getString("sessionId");
                }
                if (intent.getExtras().getString("mac") != null) {
                    this.mMac = intent.getExtras().getString("mac");
                }
            }
            startAdvertiserGattServer();
        }
        // After the process is killed, the last intent is redelivered, and its extras rebuild the
        // advertisement.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        // Clearing the flag before stopping means readers see the service as not running while the
        // stop is in progress.
        running = false;
        stopAdvertising();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
