package net.melvivio.droidx3.notification;

import android.app.NotificationChannel;

/** Lets the host adjust the DroidX notification channel before it is created. */
public interface DroidXNotificationChannelListener {
    void onCreateNotificationChannel(NotificationChannel channel);
}
