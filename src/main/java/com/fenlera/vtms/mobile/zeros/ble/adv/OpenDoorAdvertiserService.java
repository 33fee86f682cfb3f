/*
 * Runs an unbound service that, on each start with an OpenDoorModel extra, stops any earlier
 * open-door advertising and then requests BLE advertising of the model's five service UUIDs. It
 * asks for five advertise sets, indexed 1 to 5, when the adapter supports multiple advertisement,
 * and for one set with index 1 otherwise. Each request carries its own OpenDoorAdvertiseCallback,
 * which reports the start result to enableIndex or disableIndex so the matching
 * BusAdvertiseManager flag follows the advertising state. The callbacks live in a static set
 * shared by all instances, which stopAllAdvertising drains on restart and on destroy.
 */
package com.fenlera.vtms.mobile.zeros.ble.adv;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.fenlera.vtms.mobile.zeros.ble.BLEConfig;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;

import app.opendoor.model.BusAdvertiseManager;
import app.opendoor.model.OpenDoorModel;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class OpenDoorAdvertiserService extends Service {

    /**
     * Set by initAdvertiser and possibly null, because the adapter returns no LE advertiser when
     * Bluetooth is off or LE advertising is unsupported.
     */
    public BluetoothLeAdvertiser advertiser;

    public OpenDoorModel openDoorModel;

    /**
     * Static, so it outlives any one service instance; a new instance's stopAllAdvertising still
     * stops and removes callbacks that an earlier instance registered.
     */
    public static final LinkedHashSet<OpenDoorAdvertiseCallback> callbacks = new LinkedHashSet<>();

    /**
     * Read in onStartCommand right after initAdvertiser to choose between five advertise sets and
     * one.
     */
    public boolean multipleAdvertisementSupported;

    public OpenDoorAdvertiserService() {
    }

    // Marks the given advertise index as active in the shared advertise state
    public final void enableIndex(int index) {
        BusAdvertiseManager busAdvertiseManager = BusAdvertiseManager.getInstance(getApplicationContext());
        Logger2.logDebug(String.format("###### Start Open Door Index : %d ######", index));
        // Any index outside 1 to 5 only logs and leaves every flag unchanged.
        switch (index) {
            case 1:
                busAdvertiseManager.watcherRunning = true;
                break;
            case 2:
                busAdvertiseManager.passPending = true;
                break;
            case 3:
                busAdvertiseManager.ticketingRunning = true;
                break;
            case 4:
                busAdvertiseManager.doorOpening = true;
                break;
            case 5:
                busAdvertiseManager.doorClosing = true;
                break;
        }
    }

    // Marks the given advertise index as inactive in the shared advertise state
    public final void disableIndex(int index) {
        BusAdvertiseManager busAdvertiseManager = BusAdvertiseManager.getInstance(getApplicationContext());
        Logger2.logDebug(String.format("###### Stop Open Door Index : %d ######", index));
        // Mirrors enableIndex: for example index 4 clears doorOpening, and an unknown index
        // changes nothing.
        switch (index) {
            case 1:
                busAdvertiseManager.watcherRunning = false;
                break;
            case 2:
                busAdvertiseManager.passPending = false;
                break;
            case 3:
                busAdvertiseManager.ticketingRunning = false;
                break;
            case 4:
                busAdvertiseManager.doorOpening = false;
                break;
            case 5:
                busAdvertiseManager.doorClosing = false;
                break;
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            // A missing extra or one of another type skips all work, so nothing is stopped or
            // started, yet the intent is still kept for redelivery.
            if (intent.getParcelableExtra("openDoorModel") instanceof OpenDoorModel) {
                openDoorModel = intent.getParcelableExtra("openDoorModel");
                Logger2.logVerbose("Ready OpenDoor Advertise classes");
                if (initAdvertiser()) {
                    // Stopping first empties the shared set, so the callbacks added below are the
                    // only ones iterated and no set from the previous start keeps advertising.
                    stopAllAdvertising();
                    if (multipleAdvertisementSupported) {
                        // One advertise set per index when multiple advertisement is supported
                        callbacks.add(new OpenDoorAdvertiseCallback(this, 1));
                        callbacks.add(new OpenDoorAdvertiseCallback(this, 2));
                        callbacks.add(new OpenDoorAdvertiseCallback(this, 3));
                        callbacks.add(new OpenDoorAdvertiseCallback(this, 4));
                        callbacks.add(new OpenDoorAdvertiseCallback(this, 5));
                    } else {
                        // Without multiple advertisement support only one set can run, so only
                        // index 1's flag can ever be set.
                        callbacks.add(new OpenDoorAdvertiseCallback(this, 1));
                    }

                    // initAdvertiser can return true while advertiser is null, so this check is
                    // what keeps a device with Bluetooth off from reaching startAdvertising.
                    if (advertiser != null && callbacks.size() != 0) {
                        for (OpenDoorAdvertiseCallback callback : callbacks) {
                            // Every callback gets identical settings and data; the five requests
                            // differ only in which index, and so which flag, their callback
                            // reports. The platform rejects a timeout above 180000 ms with an
                            // IllegalArgumentException, and no scan response is sent.
                            advertiser.startAdvertising(new AdvertiseSettings.Builder()
                                            .setAdvertiseMode(BLEConfig.getAdvLatency())
                                            .setTxPowerLevel(BLEConfig.getAdvTxPower())
                                            .setTimeout(openDoorModel.advertiseTimeout)
                                            .setConnectable(false)
                                            .build(),
                                    new AdvertiseData.Builder()
                                            .setIncludeDeviceName(false)
                                            .addServiceUuid(openDoorModel.firstServiceUuid)
                                            .addServiceUuid(openDoorModel.fifthServiceUuid)
                                            .addServiceUuid(openDoorModel.secondServiceUuid)
                                            .addServiceUuid(openDoorModel.thirdServiceUuid)
                                            .addServiceUuid(openDoorModel.fourthServiceUuid)
                                            .build()
                                    , null
                                    , callback);

                            Logger2.logVerbose(String.format("Request start OpenDoor Advertise index [%d]", callback.index));
                        }
                    }
                } else {
                    Logger2.logVerbose("OpenDoor Advertise Fail");
                }
            }
        }
        // If the process is killed, the system restarts the service with this same intent, which
        // repeats the stop-then-start sequence.
        return START_REDELIVER_INTENT;
    }

    @Override
    public final void onDestroy() {
        Logger2.logVerbose("OpenDoor Service onDestroy");
        // Stopping here clears each index flag as well, so the shared state does not report
        // advertising after the service is gone.
        this.stopAllAdvertising();
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Null means clients can only start this service, never bind to it.
        return null;
    }

    /**
     * Returns true as soon as an adapter exists, whether or not it yields an advertiser, and
     * refreshes multipleAdvertisementSupported on every call.
     */
    public final boolean initAdvertiser() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if(bluetoothManager != null) {
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter != null) {
                advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
                multipleAdvertisementSupported = bluetoothAdapter.isMultipleAdvertisementSupported();
                Logger2.logVerbose("Open Door Advertiser Ready");
                return true;
            } else {
                Logger2.logError("Open Door Advertiser BluetoothAdapter is null");
            }
        } else {
            Logger2.logError("Open Door Advertiser BluetoothManager is null");
        }
        return false;
    }

    public final void stopAllAdvertising() {
        if(advertiser != null) {
            // advertiser를 만든 경우
            for (Iterator<OpenDoorAdvertiseCallback> iterator = callbacks.iterator(); iterator.hasNext(); ) {
                OpenDoorAdvertiseCallback openDoorAdvertiseCallback = iterator.next();
                if(openDoorAdvertiseCallback != null) {
                    advertiser.stopAdvertising(openDoorAdvertiseCallback);
                    disableIndex(openDoorAdvertiseCallback.index);
                    Logger2.logVerbose(String.format("Request Stop Advertise index [%d]", openDoorAdvertiseCallback.index));
                }
                // Removal happens even for a null entry, so the set is always empty after a pass.
                iterator.remove();
            }
        } else {
            // An instance that never advertised still needs an advertiser to stop callbacks left
            // in the static set by another instance.
            initAdvertiser();
            if (advertiser != null) {
                for (Iterator<OpenDoorAdvertiseCallback> iterator = callbacks.iterator(); iterator.hasNext(); ) {
                    OpenDoorAdvertiseCallback openDoorAdvertiseCallback = iterator.next();
                    if(openDoorAdvertiseCallback != null) {
                        advertiser.stopAdvertising(openDoorAdvertiseCallback);
                        disableIndex(openDoorAdvertiseCallback.index);
                        Logger2.logVerbose(String.format("Request Stop Advertise index [%d]", openDoorAdvertiseCallback.index));
                    }
                    iterator.remove();
                }
            } else {
                // Callbacks stay in the set here, so a later call can still stop them once an
                // advertiser is available.
                Logger2.logError("Stop Advertiser request advertiser is null");
            }
        }

    }
}
