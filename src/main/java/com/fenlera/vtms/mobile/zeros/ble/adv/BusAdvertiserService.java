/*
 * Started service that advertises a ticketing Command over Bluetooth LE. A start intent must carry
 * a Command parcelable under "busTicketingModel". The service then gets the LE advertiser and
 * broadcasts the model's five service UUIDs, non-connectable and without a timeout, until
 * onDestroy stops the broadcast using the same callback. The advertiser, the callback and the
 * model are instance fields shared between onStartCommand and onDestroy. The service cannot be
 * bound and is only started and stopped.
 */
package com.fenlera.vtms.mobile.zeros.ble.adv;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Intent;
import android.os.IBinder;

import com.fenlera.vtms.mobile.zeros.ble.BLEConfig;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;

import app.opendoor.model.Command;

public class BusAdvertiserService extends Service {
    public BluetoothLeAdvertiser advertiser;
    public DefaultAdvertiseCallback advertiserCallback;
    public Command ticketingModel;

    /**
     * Returns true once a BluetoothAdapter exists, even when getBluetoothLeAdvertiser() returns
     * null, which Android does when Bluetooth is off or advertising is unsupported. Callers
     * therefore still null-check advertiser. Each call replaces the stored advertiser.
     */
    public final boolean initializeAdvertiser() {
        BluetoothManager mBluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (mBluetoothManager != null) {
            BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
            if (mBluetoothAdapter != null) {
                advertiser = mBluetoothAdapter.getBluetoothLeAdvertiser();
                Logger2.logVerbose("Ticketing Advertiser Ready");
                return true;
            } else {
                Logger2.logVerbose("Ticketing Advertiser BluetoothAdapter is null");
            }
        } else {
            Logger2.logVerbose("Ticketing Advertiser BluetoothManager is null");
        }
        return false;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Intents without the extra, or carrying a different parcelable type, are ignored and
        // nothing is started.
        if (intent != null) {
            if (intent.getParcelableExtra("busTicketingModel") != null &&
                    intent.getParcelableExtra("busTicketingModel") instanceof Command) {
                this.ticketingModel = intent.getParcelableExtra("busTicketingModel");
                Logger2.logVerbose("Ready Ticketing Advertiser class");
                if (initializeAdvertiser()) {
                    {
                        // Advertising starts at most once per service instance. The callback is
                        // set only once an advertiser exists, so later start commands, even with a
                        // new model, store the model but never restart advertising once started.
                        if (this.advertiserCallback == null && this.advertiser != null) {
                            this.advertiserCallback = new DefaultAdvertiseCallback();
                            if (this.advertiser != null) {
                                // A timeout of 0 tells Android not to time out, so advertising
                                // runs until stopAdvertising. The null third argument means no
                                // scan response is sent. The model's UUID fields must be non-null
                                // ParcelUuids for the builder.
                                this.advertiser.startAdvertising(
                                        new AdvertiseSettings.Builder()
                                                .setAdvertiseMode(BLEConfig.getAdvLatency())
                                                .setTxPowerLevel(BLEConfig.getAdvTxPower())
                                                .setTimeout(0)
                                                .setConnectable(false)
                                                .build(),
                                        new AdvertiseData.Builder()
                                                .setIncludeDeviceName(false)
                                                .addServiceUuid(ticketingModel.firstServiceUuid)
                                                .addServiceUuid(ticketingModel.secondServiceUuid)
                                                .addServiceUuid(ticketingModel.thirdServiceUuid)
                                                .addServiceUuid(ticketingModel.fourthServiceUuid)
                                                .addServiceUuid(ticketingModel.fifthServiceUuid)
                                                .build(),
                                        null,
                                        this.advertiserCallback
                                );

                                Logger2.logVerbose("Start Ticketing Advertise \n" + ticketingModel);

                            }
                        }
                    }
                } else {
                    Logger2.logVerbose("Ticketing Advertiser Fail");
                }
            }
        }
        // If the process is killed, Android restarts the service and delivers the last intent
        // again, so the model is re-read and advertising starts afresh.
        return START_REDELIVER_INTENT;
    }

    @Override
    public final void onDestroy() {
        Logger2.logInfo("Ticketing Advertiser Service onDestroy");
        // The callback is set only right before startAdvertising, so if it is null here, the
        // re-initialize branch refreshes the advertiser, but its check still fails and only the
        // error is logged.
        if (this.advertiser != null && this.advertiserCallback != null) {
            this.advertiser.stopAdvertising(this.advertiserCallback);//stop advertise
            Logger2.logVerbose("Stop Ticketing Advertiser");
        } else {
            initializeAdvertiser();
            if (this.advertiser != null && this.advertiserCallback != null) {
                this.advertiser.stopAdvertising(this.advertiserCallback);//stop advertise
                Logger2.logVerbose("Stop Ticketing Advertiser");
            } else {
                Logger2.logError("Stop Advertiser is null");
            }
        }

        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
