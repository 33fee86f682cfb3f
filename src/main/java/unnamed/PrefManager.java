package unnamed;

import android.content.Context;

/**
 * CardManager2's store seen from the child discount registration: the Wi-Fi only setting.
 */
public class PrefManager extends CardManager2 {

    private static PrefManager instance;

    protected PrefManager(Context context) {
        super(context);
    }

    public static synchronized PrefManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setWifiOnly(boolean wifiOnly) {
        put("WifiOnly", wifiOnly);
    }
}
