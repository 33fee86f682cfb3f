package net.melvivio.d3o.li;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import net.melvivio.droidx3.common.Constants;

/** Takes down the realtime monitor's malware notifications and their group summary. */
public class MonitorCleaner {
    private static final int GROUP_SUMMARY_ID = -15584170;

    private final Context context;

    public MonitorCleaner(Context context) {
        this.context = context;
    }

    public void cleanUp() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        if (Build.VERSION.SDK_INT >= 23) {
            for (StatusBarNotification active : nm.getActiveNotifications()) {
                if (Constants.DX_REALTIME_NOTIFICATION_GROUP_KEY.equals(active.getNotification().getGroup())) {
                    nm.cancel(active.getId());
                }
            }
        }
        nm.cancel(GROUP_SUMMARY_ID);
    }
}
