/*
 * Builds a one-time snapshot of the Android device in the constructor and stores each value
 * through the setters inherited from MobileDeviceInfo. The values come from the telephony, NFC,
 * window and secure-settings system services and from the static Build fields, so later device
 * changes are not reflected.
 */
package com.obsavan.vcms.mobile.zeros.util.internal;

import android.content.Context;
import android.graphics.Point;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

public class AndroidMobileDeviceInfo extends MobileDeviceInfo {

    private final SdkLogger logger = SdkLoggerFactory.getLogger(getClass());
    private static final String DEVICE_TYPE = "ANDROID";

    public AndroidMobileDeviceInfo(Context context) {
        String imei = null;
        // Any exception while reading the device id, including one for a missing permission or a
        // null TelephonyManager, is swallowed, so the IMEI is stored as null and construction
        // carries on.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (Exception e) {
            // IMEI is not accessible; leave it null
        }
        setImei(imei);

        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        NfcAdapter adapter = null;
        NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        // The adapter stays null on a device without NFC hardware, and setNfcSupport then receives
        // false.
        if (nfcManager.getDefaultAdapter() != null) {
            adapter = nfcManager.getDefaultAdapter();
        }

        setDeviceId(id);
        setOsName(DEVICE_TYPE);
        Point size = getDeviceScreenSize(context);
        // Width and height are joined with an uppercase X, so a 1080 by 2340 display gives
        // "1080X2340".
        setScreenSize(String.valueOf(size.x) + "X" + String.valueOf(size.y));
        setOsVersion(Build.VERSION.RELEASE);
        setOsFirmwareBuild(Build.VERSION.INCREMENTAL);
        setManufacturer(Build.MANUFACTURER);
        setModel(Build.MODEL);
        setProduct(Build.PRODUCT);
        setNfcSupport(adapter != null);
        setOsUniqueIdentifier(Build.FINGERPRINT);
        setSecurityState("000000");
    }

    private Point getDeviceScreenSize(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealSize reports the full display size without subtracting the system bars.
        windowManager.getDefaultDisplay().getRealSize(size);
        return size;
    }
}
