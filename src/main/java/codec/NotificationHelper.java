/*
 * Builds and posts status notifications for a background service, and creates the notification
 * channels they need on API 26 and later. showProgressNotification posts a countdown title under
 * the info channel. showReadyNotification posts the main notification with a message taken from
 * VTDataManager. buildMainNotification creates the silent main channel on demand and returns a
 * Notification without posting it. createInfoChannel creates the info channel ahead of time with a
 * description; if showProgressNotification creates it first, the channel has no description,
 * because an existing channel is only looked up and never rebuilt here.
 */
package codec;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fenlera.vtms.mobile.VTDataManager;

import java.util.Locale;

/** Tagless service notifications and notification channels. */
public abstract class NotificationHelper {

    /**
     * The remain argument is shown in the title as a count of seconds.
     */
    public static void showProgressNotification(final Context context, int iconResId, long remain) {
        NotificationManager mnm= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder= null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            final String CHANNEL_ID= "Tagless_Info";

            // The channel is looked up first, so it is created only when missing and its settings
            // come from whichever call creates it first.
            NotificationChannel notificationChannel= mnm.getNotificationChannel(CHANNEL_ID);

            if (notificationChannel==null)
            {
                notificationChannel= new NotificationChannel(CHANNEL_ID, "태그리스 서비스 정보", NotificationManager.IMPORTANCE_DEFAULT);

                mnm.createNotificationChannel(notificationChannel);
            }

            mBuilder= new NotificationCompat.Builder(context, CHANNEL_ID);
        }
        else mBuilder= new NotificationCompat.Builder(context);

        // %d formats remain with the default locale; for example, remain 5 gives a title that ends
        // with 5 and the seconds unit.
        String rmainStringKey= java.lang.String.format(Locale.getDefault(), "태그리스 안정화 중 입니다. %d초", remain);

        mBuilder.setSmallIcon(iconResId);
        mBuilder.setContentTitle(rmainStringKey);
        // setOnlyAlertOnce keeps repeated countdown updates on the same ID from sounding or
        // vibrating again.
        mBuilder.setOnlyAlertOnce(true);

        Notification notification= mBuilder.build();

        // A fixed ID of 623 makes each call replace the previous countdown notification instead of
        // adding another one.
        mnm.notify(623, notification);
    }

    public static void showReadyNotification(final Context context) {
        NotificationManager mnm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This ID is distinct from the progress ID 623, so both notifications can be shown at
        // once.
        int NOTIFY_ID = 221;
        Notification notification = buildMainNotification(context, VTDataManager.getInstance(context).getNotificationTaglessReadyMessage());
        mnm.notify(NOTIFY_ID,notification);
    }

    /** Main status notification. */
    public static Notification buildMainNotification(final Context context, String sMessage) {
        NotificationManager mnm= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder= null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            final String CHANNEL_ID= "Tagless_Main";
            NotificationChannel notificationChannel= mnm.getNotificationChannel(CHANNEL_ID);

            if(notificationChannel==null)
            {
                notificationChannel= new NotificationChannel(CHANNEL_ID, "태그리스 서비스 알림", NotificationManager.IMPORTANCE_DEFAULT);

                notificationChannel.setDescription("Tagless Service");

                // Vibration and sound are turned off only when the channel is first created; if it
                // already exists, these lines are skipped.
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);

                mnm.createNotificationChannel(notificationChannel);
            }

            mBuilder= new NotificationCompat.Builder(context, CHANNEL_ID);
        }
        else mBuilder= new NotificationCompat.Builder(context);

        // The small icon comes from VTDataManager rather than from a parameter, unlike
        // showProgressNotification.
        mBuilder.setSmallIcon(VTDataManager.getInstance(context).getNotificationIcon());
        mBuilder.setContentTitle(sMessage);

        // The notification is returned unposted; showReadyNotification posts it under ID 221.
        return mBuilder.build();
    }

    /**
     * Uses the same channel ID, name and importance as showProgressNotification, plus a
     * description, and does nothing below API 26.
     */
    public static void createInfoChannel(final Context context) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
        {
            NotificationManager mnm= (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel;
            final String CHANNEL_ID= "Tagless_Info";

            notificationChannel= mnm.getNotificationChannel(CHANNEL_ID);

            if (notificationChannel==null)
            {
                notificationChannel= new NotificationChannel(CHANNEL_ID, "태그리스 서비스 정보", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("태그리스 주요 정보를 전달 합니다.");

                mnm.createNotificationChannel(notificationChannel);
            }
        }
    }

}
