package com.fenlera.vtms;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenlera.vtms.mobile.entity.PaymentInfo;

import codec.NotificationHelper;

/**
 * Receives the tagless flow's result broadcast (the flow controller's success, abort and notify
 * results, and the application's tagless-off notice) and shows it in the tagless notification: a
 * payment with its amount and balance, otherwise the result and its code.
 */
public class TaglessResultReceiver extends BroadcastReceiver {
    /** The tagless service's notification, which the result replaces. */
    private static final int NOTIFICATION_ID = 221;

    @Override
    public void onReceive(Context context, Intent intent) {
        String result = intent.getStringExtra("result");
        int code = intent.getIntExtra("code", 0);
        PaymentInfo paymentInfo = intent.getParcelableExtra("paymentInfo");
        String text;
        if ("TAGLESS_SUCCESS".equals(result) && paymentInfo != null) {
            text = paymentInfo.getAmount() + " / " + paymentInfo.getBalance();
        } else {
            text = result + " " + code;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, NotificationHelper.buildMainNotification(context, text));
    }
}
