package net.melvivio.droidx3.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import net.melvivio.droidx3.common.Constants;

/** Builds the DroidX notifications: channels, the per-malware notifications and their actions. */
public class NotificationUtil {

    /** Where a notification's pending intent leads. */
    public enum PENDING_DEST_TYPE {
        SERVICE
    }

    /** Below this many realtime notifications no group summary is shown. */
    private static final int GROUP_SUMMARY_MIN_COUNT = 2;

    public static void CreateNotificationChannel(Context context, String description, String channelId,
                                                 DroidXNotificationChannelListener listener) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null || Build.VERSION.SDK_INT < 26) return;
        NotificationChannel channel = new NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_LOW);
        if (listener != null) listener.onCreateNotificationChannel(channel);
        nm.createNotificationChannel(channel);
    }

    /** The app's icon as a bitmap, or null when the package is not installed. */
    public static Bitmap GetLargeIcon(PackageManager pm, String packageName) {
        Drawable icon;
        try {
            icon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (icon instanceof BitmapDrawable) return ((BitmapDrawable) icon).getBitmap();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        return bitmap;
    }

    public static Notification GetNotification(Context context, String channelId, Bitmap largeIcon, CharSequence title,
                                               String ticker, String text, int smallIcon, boolean groupSummary,
                                               String groupKey, Notification.Action firstAction,
                                               Notification.Action secondAction, PendingIntent deleteIntent,
                                               PendingIntent contentIntent) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setTicker(ticker)
                .setContentText(text)
                .setGroup(groupKey)
                .setGroupSummary(groupSummary)
                .setAutoCancel(true);
        if (largeIcon != null) builder.setLargeIcon(largeIcon);
        if (firstAction != null) builder.addAction(firstAction);
        if (secondAction != null) builder.addAction(secondAction);
        if (deleteIntent != null) builder.setDeleteIntent(deleteIntent);
        if (contentIntent != null) builder.setContentIntent(contentIntent);
        return builder.build();
    }

    public static boolean IsActiveGroupSummaryNotification(Context context, int id) {
        for (StatusBarNotification active : activeNotifications(context)) {
            if (active.getId() == id) return true;
        }
        return false;
    }

    /** Whether fewer realtime notifications are shown than need a group summary. */
    public static boolean UnderCountNotification(Context context) {
        int count = 0;
        for (StatusBarNotification active : activeNotifications(context)) {
            if (Constants.DX_REALTIME_NOTIFICATION_GROUP_KEY.equals(active.getNotification().getGroup())) count++;
        }
        return count < GROUP_SUMMARY_MIN_COUNT;
    }

    /** An intent to cls with the action; flags -1 for none; the scan kind goes as DX_MALWARE_REMOVE_TYPE. */
    public static Intent createIntent(String action, Class<?> cls, int flags, boolean isAppScan, Context context) {
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        if (flags != -1) intent.setFlags(flags);
        intent.putExtra(Constants.DX_MALWARE_REMOVE_TYPE, isAppScan);
        return intent;
    }

    public static PendingIntent createPendingIntent(PENDING_DEST_TYPE type, Intent intent, Context context) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        int requestCode = intent.getAction() == null ? 0 : intent.getAction().hashCode();
        switch (type) {
            case SERVICE:
            default:
                return PendingIntent.getService(context, requestCode, intent, flags);
        }
    }

    public static Notification.Action createNotificationAction(Icon icon, String title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent).build();
    }

    private static StatusBarNotification[] activeNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null || Build.VERSION.SDK_INT < 23) return new StatusBarNotification[0];
        return nm.getActiveNotifications();
    }
}
