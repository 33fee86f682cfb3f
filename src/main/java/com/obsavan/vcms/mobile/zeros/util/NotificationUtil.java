/*
 * Builds the notification shown while a default card is in use, and checks whether a notification
 * id is currently posted. On API 26+ it creates a high-importance channel without sound or
 * vibration. The icon and title come from PaymentValidator, or from a bundled icon and fixed title
 * when it reports -1. On API 31+ the notification is rebuilt so a foreground service shows it at
 * once.
 */
package com.obsavan.vcms.mobile.zeros.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.obsavan.vcms.mobile.R;
import com.obsavan.vcms.mobile.zeros.session.payment.PaymentValidator;

public class NotificationUtil {
    public static final int DEFAULT_CARD_NOTIFICATION_ID = 222;
    private static final String DEFAULT_CARD_CHANNEL_ID = "VCMS_Main";
    private static final String DEFAULT_CARD_CHANNEL_NAME = "결제 서비스 알림";

    public static Notification getDefaultCardNotification(Context context) {
        Notification notification;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationCompatBuilder = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when absent. Android keeps an existing channel's
            // importance, vibration and sound, so later changes here reach only devices where the
            // channel does not exist yet.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(DEFAULT_CARD_CHANNEL_ID);
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(
                        DEFAULT_CARD_CHANNEL_ID,
                        DEFAULT_CARD_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.setDescription("Default Card Noti Service");
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            notificationCompatBuilder = new NotificationCompat.Builder(
                    context,
                    DEFAULT_CARD_CHANNEL_ID);
        } else {
            // Below API 26 there are no channels, so the builder takes no channel id.
            notificationCompatBuilder = new NotificationCompat.Builder(context);
        }

        // An icon value of -1 selects the bundled icon and fixed title. Any other value makes both
        // the icon and the title come from PaymentValidator.
        if ( PaymentValidator.getDefaultCardNotificationIcon(context ) == -1) {
            notificationCompatBuilder.setSmallIcon(R.drawable.ic_tmoney);
            notificationCompatBuilder.setContentTitle("페이머니 교통카드 사용중");
        } else {
            notificationCompatBuilder.setSmallIcon(PaymentValidator.getDefaultCardNotificationIcon(context));
            notificationCompatBuilder.setContentTitle(PaymentValidator.getDefaultCardNotificationMessage(context));
        }

        // From API 31 a foreground service notification may be shown after a delay.
        // FOREGROUND_SERVICE_IMMEDIATE asks for it to appear at once, which NotificationCompat
        // cannot set here, so the built notification is recovered into a platform builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Notification.Builder.recoverBuilder(context, notificationCompatBuilder.build())
                    .setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE).build();
        }

        notification = notificationCompatBuilder.build();
        return notification;
    }

    public static boolean isNotificationVisible(Context context, int notificationID) {
        boolean returnValue = false;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns only notifications this app has posted. Matching below uses the id alone and
        // ignores any tag.
        StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
        for (StatusBarNotification statusNotification : notifications) {
            if (statusNotification.getId() == notificationID) {
                returnValue = true;
                break;
            }
        }
        return returnValue;
    }
}
