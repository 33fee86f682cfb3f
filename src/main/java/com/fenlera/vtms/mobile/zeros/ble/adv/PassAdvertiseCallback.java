/*
 * Ties a pass advertise request to its PassedAdvertiserService1, whose context is used to look up
 * the BusAdvertiseManager instance. Both the failure and success handlers fetch that instance and
 * write the same debug line; neither changes any flag.
 */
package com.fenlera.vtms.mobile.zeros.ble.adv;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;

import app.opendoor.model.BusAdvertiseManager;

public final class PassAdvertiseCallback extends AdvertiseCallback {

    public final PassedAdvertiserService1 service;

    public PassAdvertiseCallback(PassedAdvertiserService1 _service) {
        service = _service;
    }

    @Override
    public void onStartFailure(int errorCode) {
        super.onStartFailure(errorCode);
        BusAdvertiseManager.getInstance(service);
        Logger2.logDebug("Start Pass Advertise");
    }

    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
        super.onStartSuccess(settingsInEffect);
        BusAdvertiseManager.getInstance(service);
        Logger2.logDebug("Start Pass Advertise");

    }
}
