/*
 * Receives the start result of one BLE advertise request and reports it to the owning service by
 * index, so the service can set that index's flag active or inactive in the shared advertise
 * state.
 */
package com.fenlera.vtms.mobile.zeros.ble.adv;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;

public final class OpenDoorAdvertiseCallback extends AdvertiseCallback {

    public final OpenDoorAdvertiserService service;
    public final int index;


    public OpenDoorAdvertiseCallback(OpenDoorAdvertiserService _service, int _index) {
        service = _service;
        index = _index;
    }

    @Override
    public void onStartFailure(int errorCode) {
        super.onStartFailure(errorCode);
        Logger2.logError(String.format("Advertise start fail errorCode [%d] index [%d]", errorCode, index));
        // A failed start clears this index's flag, the same step stopAllAdvertising takes when it
        // stops a callback.
        service.disableIndex(index);
    }

    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
        super.onStartSuccess(settingsInEffect);
        Logger2.logError(String.format("Advertise start Success index [%d]", index));
        service.enableIndex(index);

    }
}
