/*
 * Posts or cancels one status notification reporting how many apps were detected.
 * makeAVSuitNotification is gated by two flags set through the setters. On Android 8+ it creates a
 * high-importance silent channel, then attaches a PendingIntent that opens the given activity
 * class with the package list. When the target is MalwareResultActivity and the list is non-empty,
 * it adds a view-list button and a button whose intent carries deleteAll. Every post and cancel
 * uses the same id, so a new notification replaces the previous one and cancelNotification removes
 * it.
 */
package com.cyvinix.avsuit.module;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import com.lorvito.tmoney.R;

public class AVSuitNotificationManager {
    private final Application application;
    /**
     * When false, an empty detection list produces no notification.
     */
    private boolean showZerNotification;
    /**
     * Master switch: when false, makeAVSuitNotification returns before posting anything, whatever
     * the count.
     */
    private boolean showMalNotification;
    /**
     * Shared by notify and cancel, so at most one of these notifications is shown at a time.
     */
    private final int notificationID;

    protected AVSuitNotificationManager(Application application){
        this.application = application;
        this.notificationID = 3375;
        this.showZerNotification = false;
        this.showMalNotification = false;
    }

    protected void setShowMalNotification(boolean show){
        this.showMalNotification = show;
    }

    protected void setShowZerNotification(boolean show){
        this.showZerNotification = show;
    }

    protected void makeAVSuitNotification(ArrayList<String> detectedApplications, Class intentClass){
        Utility.Logging("make notification to " + intentClass.toString());

        // Also used as the number shown in the text; e.g. three detected apps format detect_result
        // with 3.
        int notificationCode = detectedApplications.size();
        // A zero count returns here only if showZerNotification is off; otherwise it still has to
        // pass the showMalNotification check below.
        if (notificationCode == 0 && !this.showZerNotification){
            return;
        }

        if (!this.showMalNotification){
            return;
        }

        try{
            NotificationManager notificationManager = (NotificationManager) this.application.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelId = "AVSuit_alarm";

            // Notification channels exist only on API 26+; creating an existing channel id again
            // is allowed, so doing it on every call does not duplicate the channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(channelId,
                            "AVSuit alarm",
                            NotificationManager.IMPORTANCE_HIGH);
                    channel.setShowBadge(true);
                    channel.enableVibration(false);
                    channel.enableLights(false);
                    channel.setSound(null,null);

                    channel.setDescription("made for notifiying detected apps");
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    notificationManager.createNotificationChannel(channel);
            }

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.application, channelId);
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_av);
            // Sound and vibration are cleared on the builder as well because channel settings do
            // not apply below API 26.
            notificationBuilder.setVibrate(null);
            notificationBuilder.setSound(null);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());

            Intent intent = new Intent(this.application, intentClass);
            intent.putStringArrayListExtra("pkgList", detectedApplications);
            PendingIntent pendingIntent;
            // Request code 0 with FLAG_UPDATE_CURRENT makes a later notification replace the
            // extras, i.e. the package list, of the earlier PendingIntent; Android 12+ requires an
            // explicit mutability flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 이상일 경우 FLAG_IMMUTABLE 추가
                pendingIntent =  PendingIntent.getActivity(this.application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent =  PendingIntent.getActivity(this.application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            notificationBuilder.setContentIntent(pendingIntent);


            // multiple detections
            // add see notification action button
            if (detectedApplications.size() > 0 && intentClass == MalwareResultActivity.class){

                CharSequence seeNotificationText = this.application.getString(R.string.see_notification_list);
                notificationBuilder.addAction(android.R.drawable.ic_menu_more, seeNotificationText, pendingIntent);

                Intent intentForWipe = new Intent(this.application, intentClass);
                intentForWipe.putExtra("deleteAll",true);
                intentForWipe.putStringArrayListExtra("pkgList", detectedApplications);
                PendingIntent pendingIntentForWipe;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentForWipe =  PendingIntent.getActivity(this.application, 1, intentForWipe, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntentForWipe =  PendingIntent.getActivity(this.application, 1, intentForWipe, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                CharSequence wipeText = this.application.getString(R.string.see_notification_delete);
                notificationBuilder.addAction(android.R.drawable.ic_delete, wipeText, pendingIntentForWipe);

            }

            notificationBuilder.setContentTitle("AVSuit running");
            String content_text = this.application.getString(R.string.detect_result, notificationCode);
            notificationBuilder.setContentText(content_text);


            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationManager.notify(this.notificationID, notificationBuilder.build());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    protected void cancelNotification(){
        NotificationManager manager = (NotificationManager) this.application.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(this.notificationID);
    }
}
