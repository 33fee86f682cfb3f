package com.soldarix.utils.helper;

import android.content.Context;

import unnamed.EsimType;

/**
 * Device and line information under the library's names: each call is the app's
 * {@link unnamed.DeviceInfoHelper} for the default line.
 */
public final class DeviceInfoHelper {

    private DeviceInfoHelper() {
    }

    /** The line's phone number in local form ("+8210..." becomes "010..."). */
    public static String getLine1NumberLocaleRemove(Context context) {
        return unnamed.DeviceInfoHelper.getPhoneNumber(context, EsimType.ESIM_TYPE.DEFAULT);
    }

    public static String getSimSerialNumber(Context context) {
        return unnamed.DeviceInfoHelper.getSimSerial(context, EsimType.ESIM_TYPE.DEFAULT);
    }

    public static String getSimSerialNumberCrypto(Context context) {
        return CryptoHelper.encode(getSimSerialNumber(context));
    }

    /** The operator type that OTA requests name. */
    public static String getTelecom(Context context) {
        return unnamed.DeviceInfoHelper.getOtaOperatorType(context);
    }

    public static String getModel() {
        return unnamed.DeviceInfoHelper.getDeviceModel();
    }

    public static boolean isNetworkRoaming(Context context) {
        return unnamed.DeviceInfoHelper.isNetworkRoaming2(context);
    }

    public static boolean isNetworkState(Context context) {
        return unnamed.DeviceInfoHelper.isNetworkConnected(context);
    }
}
