/*
 * An advertise callback whose start success and failure handlers only pass through to the platform
 * base class, adding no behaviour of their own.
 */
package com.fenlera.vtms.mobile.zeros.ble.adv;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

public final class FallbackAdvertiseCallback extends AdvertiseCallback {
    @Override
    public void onStartFailure(int errorCode) {
        super.onStartFailure(errorCode);
    }

    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
        super.onStartSuccess(settingsInEffect);
    }
}
