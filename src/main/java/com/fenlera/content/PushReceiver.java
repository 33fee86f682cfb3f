/*
 * Turns an incoming push broadcast into app actions. When the broadcast action matches,
 * handlePushNotification reads the push extras and picks a branch by the push type. A branch may
 * start a background service, choose an activity intent to open from a notification, or start an
 * asynchronous status query through SimpleSetupInfoInterface. That query's reply comes back to
 * this same receiver through its listener callbacks. A notification is shown only when a branch
 * left an intent and the push alarm setting is on. Afterwards onReceive broadcasts an icon badge
 * update, and appContext and pushStatusCode must be stored before the query reply arrives.
 */
package com.fenlera.content;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import com.lorvito.tmoney.R;
import com.soldarix.log.LogHelper;
import com.fenlera.activity.IntroActivity;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AckService;
import com.fenlera.service.BLRefundService;
import com.fenlera.service.SimpleSetupGiftReceiveService;
import com.fenlera.service.SimpleSetupKingService;
import com.fenlera.service.SimpleSetupPrinceService;
import com.fenlera.view.TextViewFontChange;

public class PushReceiver extends BroadcastReceiver implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

    private final String logTag = PushReceiver.class.getSimpleName();
    /**
     * Set on every onReceive. handlePushNotification uses it for the large icon and some service
     * starts, and the status query and its reply callback also depend on it.
     * requestSimpleSetupMyStatues therefore needs onReceive to have run first on this instance.
     */
    private Context appContext;
    /**
     * Stored from the push extras so that onReceivedSimpleSetupInfoResult can still read it when
     * the asynchronous status reply arrives.
     */
    private String pushStatusCode;
    @Override
    public void onReceive(Context context, Intent intent) {

        LogHelper.d(logTag, logTag + TextViewFontChange.decodeString("") + intent.getAction());

        this.appContext = context;
        // Broadcasts with any other action are ignored apart from the log line above. They produce
        // no notification and no badge update.
        if ("".equals(intent.getAction())) {
            // The push is fully handled, with its services started and any notification posted,
            // before the badge broadcast is sent.
            handlePushNotification(context, intent.getExtras());

            Intent TBTIntent = new Intent(R.decodeString(""));
            if (TBTIntent != null) {
                // The badge count sent is the value returned by TempData's increaseIconBadgeCount,
                // so the stored count and the broadcast value stay in step.
                TBTIntent.putExtra(TextViewFontChange.decodeString(""), TempData.getInstance(context).increaseIconBadgeCount());
                // The package name lets the badge receiver work out which app icon to update.
                TBTIntent.putExtra(R.decodeString(""), context.getPackageName());
                TBTIntent.putExtra(TextViewFontChange.decodeString(""), "");
                context.sendBroadcast(TBTIntent);
            }
        }
    }

    /**
     * NewApi is suppressed because Notification.Builder and BigTextStyle are used only in the
     * branch guarded by the runtime SDK_INT >= 16 check below.
     */
    @SuppressLint("NewApi")
    private void handlePushNotification(Context context, Bundle extras) {

        // Stays null unless a type branch assigns an activity intent. Both notification paths
        // check it, so a null value means the push produces no visible notification.
        Intent moveIntent = null;

        //푸시 정보
        int iconNoti = com.fenlera.R.drawable.icon_noti;
        long when = System.currentTimeMillis();
        // Bundle.getString returns null for a missing key, so any of these values may be null.
        // Only type and pushStatusCode are null-checked below.
        String title = extras.getString(R.decodeString("")); //푸시 제목
        String message = extras.getString(TextViewFontChange.decodeString("")); //푸시 메시지
        String type = extras.getString(R.decodeString(""));
        String paraValue1 = extras.getString(TextViewFontChange.decodeString(""));
        String paraExtra = extras.getString(R.decodeString(""));
        String paraExtra2 = extras.getString(TextViewFontChange.decodeString(""));
        pushStatusCode = extras.getString(R.decodeString(""));

        LogHelper.d(logTag, logTag + TextViewFontChange.decodeString("") + title);
        LogHelper.d(logTag, logTag + R.decodeString("") + message);
        LogHelper.d(logTag, logTag + TextViewFontChange.decodeString("") + type);
        LogHelper.d(logTag, logTag + R.decodeString("") + paraValue1);
        LogHelper.d(logTag, logTag + TextViewFontChange.decodeString("") + paraExtra);
        LogHelper.d(logTag, logTag + R.decodeString("") + paraExtra2);
        LogHelper.d(logTag, logTag + TextViewFontChange.decodeString("") + pushStatusCode);

        // A push with no type runs no branch. moveIntent stays null, so nothing is shown even if
        // alarms are enabled.
        if (type != null) {
            // Unlike the equals tests below, this checks whether type is a suffix of the literal.
            if ("".endsWith(type)) {
                moveIntent = null;
            } else if (type.equals("")) {
                // This type shows a notification only for users who are not on post-paid payment.
                // Otherwise moveIntent stays null.
                if (!TmoneyData.getInstance(appContext).isPostPaidTsmartPay()) {


                    moveIntent = new Intent("");
                }

            } else if (type.equals("")) {
                Intent intent = new Intent(context,
                        SimpleSetupGiftReceiveService.class);
                intent.putExtra("", paraExtra);
                // Integer.parseInt throws NumberFormatException when paraExtra2 is null or not a
                // decimal integer. The exception leaves onReceive before any notification or badge
                // broadcast.
                intent.putExtra("",
                        Integer.parseInt(paraExtra2));

                // The gift service is started regardless of the push alarm setting. Only the
                // notification below depends on that setting.
                context.startService(intent);

                //푸시 알람 이동 인터
                moveIntent = new Intent("");

            } else if (type.equals(R.decodeString(""))) {
                moveIntent = new Intent("");
            } else if (type.equals("")) {
                moveIntent = null;
            } else if (type.equals("")) {
                moveIntent = null;
            } else if (type.equals("")) {
                // This is the only branch that targets an explicit activity class rather than an
                // action string.
                moveIntent = new Intent(context, IntroActivity.class);
            } else if (type.equals("")) {
                moveIntent = null;
            } else if (type.equals(TextViewFontChange.decodeString(""))) {
                moveIntent = null;
            } else if (type.equals("")) {
                moveIntent = null;
            } else if (type.equals("")) {
                moveIntent = null;
            } else if (type.equals("")) {
                moveIntent = null;
            } else if (type.equals(R.decodeString(""))) {
                moveIntent = null;
                // The acknowledgement service is started with no notification, since moveIntent
                // stays null.
                Intent intent = new Intent(context, AckService.class);
                context.startService(intent);

            } else if (type.equals("")) {
                Intent intent = new Intent(context, BLRefundService.class);
                // A fixed extra is passed here, whereas the final else branch passes the push type
                // itself.
                intent.putExtra("", "");
                context.startService(intent);
                moveIntent = null;
            } else if (!type.equals("") && !type.equals("")) {
                if (type.equals(TextViewFontChange.decodeString(""))) {
                    moveIntent = null;
                } else if (type.equals(R.decodeString(""))) {
                    moveIntent = null;
                } else if (type.equals(TextViewFontChange.decodeString(""))) {
                    LogHelper.d(logTag, logTag + R.decodeString(""));
                    // The status query is asynchronous. Its answer arrives later in
                    // onReceivedSimpleSetupInfoResult, which compares it against the
                    // pushStatusCode saved above.
                    requestSimpleSetupMyStatues(context);
                    moveIntent = new Intent("");

                } else if (type.equals(TextViewFontChange.decodeString(""))) {
                    LogHelper.d(logTag, logTag + R.decodeString(""));
                    moveIntent = new Intent("");

                    // The king service starts when the push carried no status code, or when the
                    // code equals the literal. Any other code only yields the notification.
                    if (pushStatusCode != null) {
                        if (pushStatusCode.equals("")) {
                            Intent intent = new Intent(appContext, SimpleSetupKingService.class);
                            appContext.startService(intent);
                        }
                    } else {
                        Intent intent = new Intent(appContext, SimpleSetupKingService.class);
                        appContext.startService(intent);
                    }
                }
            } else {
                // Types that no test above matched fall through to the refund service with the raw
                // type as an extra, and no notification is shown.
                Intent intent = new Intent(context, BLRefundService.class);
                intent.putExtra("", type);
                context.startService(intent);
                moveIntent = null;
            }
        }

        // This setting gates only the notification. All service starts and queries above have
        // already happened.
        if (SettingsData.getInstance(context).getPushAlarm()) {
            int currentapiVersion = Build.VERSION.SDK_INT;

            //setup Notification Manager
            NotificationManager mNotiManager = (NotificationManager) context.getSystemService(TextViewFontChange.decodeString(""));

            // Android OS version check
            if (currentapiVersion < 16) {
                // Jellybean 이전
                //Create Notification Object
                if (moveIntent != null) {
                    //go to activity by clicking on notification item
                    moveIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    Notification notification = new Notification(iconNoti, message, when);
                    notification.defaults = Notification.DEFAULT_ALL;//set default values
                    // With request code 0 and FLAG_UPDATE_CURRENT, intents that are filterEquals
                    // share one PendingIntent. Its extras are replaced by the newest push's
                    // extras.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, moveIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notification.setLatestEventInfo(context, title, message, pendingIntent);
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    // A fresh Notification has number 0, so the id passed is 0 every time. The
                    // post-increment changes only this local object, and each new push replaces
                    // the previous notification.
                    mNotiManager.notify(notification.number++, notification);
                }

            } else {
                // Jellybean 이후
                if (moveIntent != null) {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target
                    // activity. NEW_TASK is required because a receiver context is not an
                    // activity.
                    moveIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, moveIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    // BigTextStyle lets the expanded notification show the whole message instead
                    // of one truncated line.
                    Notification notification = new Notification.BigTextStyle(
                            new Notification.Builder(context)
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(iconNoti)
                            .setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), com.fenlera.R.drawable.icon))
                            .setTicker(message).setWhen(when).setAutoCancel(true).setContentTitle(title)
                            .setContentText(message))
                            .bigText(message).build();

                    //add properties to notification
                    notification.defaults |= Notification.DEFAULT_ALL;
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;

                    //fire the notification
                    mNotiManager.notify(notification.number++, notification);
                }

            }

        }
    }

    /**
     * Builds a request from the stored card and telephone numbers and sends it with this receiver
     * as listener. The outcome arrives only through the two callbacks below.
     */
    public void requestSimpleSetupMyStatues(Context context) {
        SimpleSetupInfoRequestData simpleSetupInfoRequestData = new SimpleSetupInfoRequestData();

        TmoneyData tmoneyData = TmoneyData.getInstance(context);

        String memberCardNo = tmoneyData.getCardNumber();
        String memberTelNo = tmoneyData.getTelNumber();

        simpleSetupInfoRequestData.setMemberCardNo(memberCardNo);
        simpleSetupInfoRequestData.setMemberTelNo(memberTelNo);

        SimpleSetupInfoInterface simpleSetuInfoInt = new SimpleSetupInfoInterface(appContext, this);
        simpleSetuInfoInt.requestMyStatus(simpleSetupInfoRequestData);
    }


    /**
     * Acts only on replies whose command matches. It may start the prince service, depending on
     * the send/receive status code compared with the pushStatusCode saved from the triggering
     * push.
     */
    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {

        if (result.getCommand().equals("")) {
            SimpleSetupInfoResultData resultData = result.getResultData();

            LogHelper.d(logTag, logTag + TextViewFontChange.decodeString("") + resultData.getSendRecvStatusCode() );

            // The two branches test the reply status against different literals, chosen by the
            // status code of the push that caused the query.
            if (pushStatusCode.equals("")) {
                if (resultData.getSendRecvStatusCode().equals("")) {
                    Intent princeIntent = new Intent(appContext, SimpleSetupPrinceService.class);
                    appContext.startService(princeIntent);
                }
            } else {
                if (resultData.getSendRecvStatusCode().equals("")) {
                    Intent princeIntent = new Intent(appContext, SimpleSetupPrinceService.class);
                    appContext.startService(princeIntent);
                }
            }
        }
    }

    /**
     * A failed status query is only logged, so neither the prince service nor any other action
     * follows.
     */
    @Override
    public void onReceivedSimpleSetupInfoError(int errorCode, String command, String errorMsg) {
        LogHelper.d(logTag, logTag + R.decodeString(""));
    }
}
