package unnamed;

import android.content.Context;

/**
 * CardManager2's store seen from the load screen: whether the card is synced after a load, and the Wi-Fi only setting.
 */
public class SyncSettings extends CardManager2 {

    private static SyncSettings instance;

    protected SyncSettings(Context context) {
        super(context);
    }

    public static synchronized SyncSettings getInstance(Context context) {
        if (instance == null) {
            instance = new SyncSettings(context.getApplicationContext());
        }
        return instance;
    }

    public void setSyncEnabled(boolean enabled) {
        put("SyncEnabled", enabled);
    }

    public void setWifiOnly(boolean wifiOnly) {
        put("WifiOnly", wifiOnly);
    }
}
