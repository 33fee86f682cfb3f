package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import io.reactivex.subjects.Subject;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class NotificationInvoker {
    public static final int BIG_TEXT = 1;
    public static final int CANCEL = 2;
    public static final int CREATE_NOTIFICATION_CHANNEL = 3;
    public static final int GET_NOTIFICATION_CHANNELS = 4;
    public static final int DECODE_RESOURCE = 5;
    public static final int ENABLE_LIGHTS = 6;
    public static final int ENABLE_VIBRATION = 7;
    public static final int SET_SHOW_BADGE = 8;
    public static final int SET_VIBRATION_PATTERN = 9;
    public static final int GET_APPLICATION_CONTEXT = 10;
    public static final int GET_NAME = 11;
    public static final int NOTIFY = 12;
    public static final int ON_NEXT = 13;
    public static final int SET_AUTO_CANCEL = 14;
    public static final int SET_CHANNEL_ID = 15;
    public static final int SET_CONTENT_INTENT = 16;
    public static final int SET_CONTENT_TEXT = 17;
    public static final int SET_CONTENT_TITLE = 18;
    public static final int SET_LARGE_ICON = 19;
    public static final int SET_LIGHTS = 20;
    public static final int SET_SMALL_ICON = 21;
    public static final int SET_SOUND = 22;
    public static final int SET_STYLE = 23;
    public static final int SET_TICKER = 24;
    public static final int SET_WHEN = 25;
    public static final int SET_ONGOING = 26;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case BIG_TEXT:
                return ((NotificationCompat.BigTextStyle) target).bigText((CharSequence) args[0]);
            case CANCEL:
                ((NotificationManager) target).cancel((Integer) args[0]);
                return null;
            case CREATE_NOTIFICATION_CHANNEL:
                ((NotificationManager) target).createNotificationChannel((NotificationChannel) args[0]);
                return null;
            case GET_NOTIFICATION_CHANNELS:
                return ((NotificationManager) target).getNotificationChannels();
            case DECODE_RESOURCE:
                return BitmapFactory.decodeResource((Resources) args[0], (Integer) args[1]);
            case ENABLE_LIGHTS:
                ((NotificationChannel) target).enableLights((Boolean) args[0]);
                return null;
            case ENABLE_VIBRATION:
                ((NotificationChannel) target).enableVibration((Boolean) args[0]);
                return null;
            case SET_SHOW_BADGE:
                ((NotificationChannel) target).setShowBadge((Boolean) args[0]);
                return null;
            case SET_VIBRATION_PATTERN:
                ((NotificationChannel) target).setVibrationPattern((long[]) args[0]);
                return null;
            case GET_APPLICATION_CONTEXT:
                return ((Context) target).getApplicationContext();
            case GET_NAME:
                return ((Class<?>) target).getName();
            case NOTIFY:
                ((NotificationManager) target).notify((Integer) args[0], (Notification) args[1]);
                return null;
            case ON_NEXT:
                ((Subject<Object>) target).onNext(args[0]);
                return null;
            case SET_AUTO_CANCEL:
                return ((NotificationCompat.Builder) target).setAutoCancel((Boolean) args[0]);
            case SET_CHANNEL_ID:
                return ((NotificationCompat.Builder) target).setChannelId((String) args[0]);
            case SET_CONTENT_INTENT:
                return ((NotificationCompat.Builder) target).setContentIntent((PendingIntent) args[0]);
            case SET_CONTENT_TEXT:
                return ((NotificationCompat.Builder) target).setContentText((CharSequence) args[0]);
            case SET_CONTENT_TITLE:
                return ((NotificationCompat.Builder) target).setContentTitle((CharSequence) args[0]);
            case SET_LARGE_ICON:
                return ((NotificationCompat.Builder) target).setLargeIcon((Bitmap) args[0]);
            case SET_LIGHTS:
                return ((NotificationCompat.Builder) target).setLights((Integer) args[0], (Integer) args[1], (Integer) args[2]);
            case SET_SMALL_ICON:
                return ((NotificationCompat.Builder) target).setSmallIcon((Integer) args[0]);
            case SET_SOUND:
                return ((NotificationCompat.Builder) target).setSound((Uri) args[0]);
            case SET_STYLE:
                return ((NotificationCompat.Builder) target).setStyle((NotificationCompat.Style) args[0]);
            case SET_TICKER:
                return ((NotificationCompat.Builder) target).setTicker((CharSequence) args[0]);
            case SET_WHEN:
                return ((NotificationCompat.Builder) target).setWhen((Long) args[0]);
            case SET_ONGOING:
                return ((NotificationCompat.Builder) target).setOngoing((Boolean) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }

    public static Object invokeByCode(Object target, int code, Object[] args) {
        return invoke(target, code, args);
    }
}
