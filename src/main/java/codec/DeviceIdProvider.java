package codec;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's id (ANDROID_ID), which the tagless SDK uses as its app key and device logs carry.
 */
public abstract class DeviceIdProvider {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceIdInfo(Context context) {
        return getDeviceId(context);
    }
}
