package device;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * Reads the device info of this phone: build values, NFC, screen size in pixels and the Android
 * id. No module is installed beside the app, so moduleVersion stays empty.
 */
public class DeviceInfo2 extends DeviceInfoBase {
    public DeviceInfo2(Context context) {
        platform = "Android";
        osVersion = Build.VERSION.RELEASE;
        buildIncremental = Build.VERSION.INCREMENTAL;
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        product = Build.PRODUCT;
        fingerprint = Build.FINGERPRINT;
        nfcAvailable = NfcAdapter.getDefaultAdapter(context) != null;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        resolution = metrics.widthPixels + "x" + metrics.heightPixels;
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        moduleVersion = "";
    }
}
