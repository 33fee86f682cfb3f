package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * What the device allows the app: whether its notifications (the app's alarms) are on.
 */
public class DeviceCache {

    private static DeviceCache instance;

    private final Context context;

    private DeviceCache(Context context) {
        this.context = context;
    }

    public static synchronized DeviceCache getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceCache(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isAlarmOn() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
