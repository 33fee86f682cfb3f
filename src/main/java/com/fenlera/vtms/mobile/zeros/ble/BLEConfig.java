/*
 * Holds process-wide Bluetooth LE settings as static fields, together with the currently targeted
 * remote device and its address, and also generates random URL-safe Base64 messages. The
 * advertiser services read the advertise mode and transmit power from here when they build
 * AdvertiseSettings. Because every value is a plain static, a setter's change is seen by every
 * later read anywhere in the process; nothing here synchronizes those reads and writes.
 */
package com.fenlera.vtms.mobile.zeros.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.ScanSettings;
import android.util.Base64;

import app.log.FlagLogger;

import java.security.SecureRandom;
import java.util.ArrayList;

public class BLEConfig {
    // Target Device BLE Address
    private static BluetoothDevice CURRENT_REMOTE_DEVICE;

    private static String CURRENT_REMOTE_DEVICE_ADDRESS;

    /**
     * Public and mutable, so any class can add or remove addresses directly.
     */
    public static ArrayList<String> deviceAddressList = new ArrayList<String>();


    public static boolean IS_BATTERY_CHECK_LOGGER = false;


    /**
     * Configuration BLE Scanner & Advertiser
     */
        //Service Restart Interval
    public static int SCN_RESTART_SERVICE_INTERVAL = 5 * 1000;


    // RSSI Read Interval
    private static int SCN_RSSI_READ_INTERVAL = 100;

    // Scan Latency (scanPeriod=scanWindow)
    private static int SCAN_LATENCY = ScanSettings.SCAN_MODE_LOW_LATENCY;

    // Scan Latency Low Power (scanInterval > scanWindow)
    private static int SCAN_LATENCY_LOW_POWER = ScanSettings.SCAN_MODE_LOW_POWER;

    // Tx Power
    private static int ADV_TX_POWER = AdvertiseSettings.ADVERTISE_TX_POWER_HIGH;

    // Advertise Latency
    private static int ADV_LATENCY = AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY;

    public static int getAdvLatency() {
        return ADV_LATENCY;
    }

    public static void setAdvLatency(int advLatency) {
        BLEConfig.ADV_LATENCY = advLatency;
    }

    public static int getAdvTxPower() {
        return ADV_TX_POWER;
    }

    public static void setAdvTxPower(int advTxPower) {
        BLEConfig.ADV_TX_POWER = advTxPower;
    }

    public static int getScnRestartServiceInterval() {
        return SCN_RESTART_SERVICE_INTERVAL;
    }

    public static void setScnRestartServiceInterval(int scnRestartServiceInterval) {
        BLEConfig.SCN_RESTART_SERVICE_INTERVAL = scnRestartServiceInterval;
    }

    public static int getScnRssiReadInterval() {
        return SCN_RSSI_READ_INTERVAL;
    }

    public static void setScnRssiReadInterval(int scnRssiReadInterval) {
        BLEConfig.SCN_RSSI_READ_INTERVAL = scnRssiReadInterval;
    }

    public static int getScanLatency() {
        return SCAN_LATENCY;
    }

    public static void setScanLatency(int scanLatency) {
        BLEConfig.SCAN_LATENCY = scanLatency;
    }

    /**
     * This value has no setter, so it stays ScanSettings.SCAN_MODE_LOW_POWER.
     */
    public static int getScanLatencyLowPower() {
        return SCAN_LATENCY_LOW_POWER;
    }


    /**
     * The device object and its address string are stored separately, and nothing here keeps them
     * consistent with each other.
     */
    public static BluetoothDevice getCurrentRemoteDevice() {
        return CURRENT_REMOTE_DEVICE;
    }

    public static void setCurrentRemoteDevice(BluetoothDevice currentRemoteDevice) {
        CURRENT_REMOTE_DEVICE = currentRemoteDevice;
    }

    public static String getCurrentRemoteDeviceAddress() {
        return CURRENT_REMOTE_DEVICE_ADDRESS;
    }

    public static void setCurrentRemoteDeviceAddress(String currentRemoteDeviceAddress) {
        CURRENT_REMOTE_DEVICE_ADDRESS = currentRemoteDeviceAddress;
    }

    /**
     * Fills byteArrayLength bytes from SecureRandom and encodes them with Android's URL-safe
     * Base64 alphabet. For example, 16 bytes encode to 24 characters, including "==" padding. A
     * length of 0 gives an empty string, and a negative length throws NegativeArraySizeException
     * when the array is created.
     */
    public static String generateRandomBytesMessage(int byteArrayLength) {
        FlagLogger.logFlag(BLEConfig.class, "[RANDOM_GEN]", "[BEGIN]");
        SecureRandom secureRandom = new SecureRandom();
        byte[] randomBytes = new byte[byteArrayLength];
        secureRandom.nextBytes(randomBytes);
        // Without NO_WRAP, Android's Base64 inserts line breaks and ends the output with a
        // newline, so they are stripped to leave a single-line message.
        final String randomMessage = Base64.encodeToString(randomBytes, Base64.URL_SAFE).replaceAll("\n", "");
        FlagLogger.logFlag(BLEConfig.class, "[RANDOM_GEN]", "[END]", Integer.toString(byteArrayLength), Integer.toString(randomMessage.length()), randomMessage);
        return randomMessage;
    }
}
