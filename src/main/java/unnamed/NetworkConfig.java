package unnamed;

import android.content.Context;

import com.fenlera.preferences.TempData;

/**
 * CardManager2's store seen from AppHelper: the one-shot flag that a finished load or registration sets so that the
 * review prompt may show (the "WifiOnly" key the load and child discount screens set), and the app icon's badge
 * count (TempData's).
 */
public class NetworkConfig extends CardManager2 {

    private static NetworkConfig instance;

    protected NetworkConfig(Context context) {
        super(context);
    }

    public static synchronized NetworkConfig getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkConfig(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isWifiOnly() {
        return flag("WifiOnly");
    }

    public void setWifiOnly(boolean wifiOnly) {
        put("WifiOnly", wifiOnly);
    }

    public int getRetryCount() {
        return TempData.getInstance(context).getIconBadgeCount();
    }

    public void setRetryCount(int count) {
        TempData.getInstance(context).setIconBadgeCount(count);
    }
}
