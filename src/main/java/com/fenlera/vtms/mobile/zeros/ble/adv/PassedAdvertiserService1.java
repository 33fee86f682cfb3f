/*
 * Runs an unbound service that advertises a pass-complete model's five service UUIDs once over
 * BLE, with a fixed 2000 ms timeout. A start intent with no action and an OpenDoorModel2 extra
 * triggers initAdvertiser, which only succeeds while no advertiser is held; the first success
 * creates passCallback and requests advertising. onDestroy stops that request using the same
 * callback, getting an advertiser first if none is held. Each step is reported through FlagLogger
 * codes rather than return values.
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

import app.log.FlagLogger;
import app.opendoor.model.OpenDoorModel2;

import java.util.Locale;

public class PassedAdvertiserService1 extends Service {

    /**
     * Unset until the first successful initAdvertiser; it may still be null afterwards if the
     * adapter offers no LE advertiser.
     */
    public BluetoothLeAdvertiser advertiser;
    /**
     * Replaced on every accepted start intent, but its UUIDs are only read when advertising is
     * actually requested.
     */
    public OpenDoorModel2 passCompleteModel;
    /**
     * Also the handle onDestroy passes to stopAdvertising; while it is null, onDestroy has nothing
     * to stop.
     */
    public PassAdvertiseCallback passCallback;


    public PassedAdvertiserService1() {}

    public final boolean initAdvertiser() {
        // This guard makes every call after a successful one fail, logging a null-advertiser
        // reason even though an advertiser is held.
        if(advertiser != null) {
            FlagLogger.logFlag(this.getClass(),
                    "[SERVICE]",
                    "[SVC_ADV]",
                    "[404_BT_NULL]",
                    String.format(Locale.KOREA,
                            "REASON_BT_ADVERTISER_NULL[%s]",
                            "Error: Bluetooth object null"));
            return false;
        }

        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if(bluetoothManager != null) {
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter != null) {
                // True is returned here even if this is null, which is why callers test advertiser
                // again before use.
                advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
                FlagLogger.logFlag(this.getClass(), "[SERVICE]", "[SVC_ADV]",
                        "[002_SVC_ADVERTISER_READY]");
                return true;
            } else {
                FlagLogger.logFlag(this.getClass(),
                        "[SERVICE]",
                        "[SVC_ADV]",
                        "[404_BT_NULL]",
                        String.format(Locale.KOREA,
                                "REASON_BT_ADAPTER_NULL[%s]",
                                "Error: Bluetooth object null"));
            }
        } else {
            FlagLogger.logFlag(this.getClass(),
                    "[SERVICE]",
                    "[SVC_ADV]",
                    "[404_BT_NULL]",
                    String.format(Locale.KOREA,
                            "REASON_BT_MANAGER_NULL[%s]",
                            "Error: Bluetooth object null"));
        }
        return false;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            // Intents that carry an action are ignored, as are those whose extra is missing or of
            // another type.
            if(intent.getAction() == null
                        && intent.getParcelableExtra("passCompleteModel") instanceof OpenDoorModel2) {
                passCompleteModel = intent.getParcelableExtra("passCompleteModel");
                FlagLogger.logFlag(this.getClass(),
                        "[SERVICE]",
                        "[SVC_ADV]",
                        "[001_SVC_CREATION_START]");
                // In this class initAdvertiser succeeds only while advertiser is still unset, so
                // once one is held a later start command on the same instance does not advertise.
                if (initAdvertiser()) {
                    FlagLogger.logFlag(this.getClass(),
                            "[SERVICE]",
                            "[SVC_ADV]",
                            "[007_ADVERTISER_READY_TO_START]");
                    // passCallback is assigned only once an advertiser exists. Once set, no
                    // later start in this instance advertises.
                    if (passCallback == null && advertiser != null) {
                        passCallback = new PassAdvertiseCallback(this);
                        if (advertiser != null) {
                            advertiser.startAdvertising(
                                    new AdvertiseSettings.Builder()
                                            .setAdvertiseMode(BLEConfig.getAdvLatency())
                                            .setTxPowerLevel(BLEConfig.getAdvTxPower())
                                            .setTimeout(2000)
                                            .setConnectable(false)
                                            .build(),
                                    new AdvertiseData.Builder()
                                            .setIncludeDeviceName(false)
                                            .addServiceUuid(passCompleteModel.first128bitUuid)
                                            .addServiceUuid(passCompleteModel.serviceUuid)
                                            .addServiceUuid(passCompleteModel.first16bitUuid)
                                            .addServiceUuid(passCompleteModel.second16bitUuid)
                                            .addServiceUuid(passCompleteModel.third16bitUuid)
                                            .build()
                                    , null
                                    , passCallback);
                            FlagLogger.logFlag(this.getClass(),
                                    "[SERVICE]",
                                    "[SVC_ADV]",
                                    "[008_ADVERTISER_ON]");
                        }
                    }
                } else {
                    // This code is also logged when initAdvertiser refuses because an advertiser
                    // is already held, not only when Bluetooth objects are missing.
                    FlagLogger.logFlag(this.getClass(),
                            "[SERVICE]",
                            "[SVC_ADV]",
                            "[002_ADVERTISER_START_FAIL]");
                }
            }
        }
        // If the process is killed, the system restarts the service with this same intent, so the
        // start path runs again in a fresh instance.
        return START_REDELIVER_INTENT;
    }

    @Override
    public final void onDestroy() {
        Logger2.logVerbose("Passed Advertise Service onDestroy");
        if(advertiser != null && passCallback != null) {
            advertiser.stopAdvertising(passCallback);
            Logger2.logVerbose("Request Stop Pass Advertise");
        } else {
            // In a fresh instance passCallback is still null, so the stop below cannot run and the
            // error line is logged whatever initAdvertiser returns.
            initAdvertiser();
            if (advertiser != null && passCallback != null) {
                advertiser.stopAdvertising(passCallback);
                Logger2.logVerbose("Request Stop Pass Advertise");
            } else {
                Logger2.logError("Stop Advertiser request advertiser is null");
            }
        }
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Null means clients can only start this service, never bind to it.
        return null;
    }
}
