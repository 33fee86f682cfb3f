package net.melvivio.d3o.li;

import android.content.Context;

/**
 * Keeps the realtime malware notifications while the ongoing DroidX notification is replaced: stop() takes them
 * down; release() lets go of them once the new ongoing notification is up.
 */
public class NotificationHelper {
    private final Context context;
    private MonitorCleaner cleaner;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void stop() {
        if (cleaner == null) cleaner = new MonitorCleaner(context);
        cleaner.cleanUp();
    }

    public void release() {
        cleaner = null;
    }
}
