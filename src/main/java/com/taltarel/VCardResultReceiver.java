package com.taltarel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppLogger;

/**
 * Results of the virtual (HCE) card's payments, registered by the Application while cloud pay is on: each result
 * changed the card's balance, so the app's widgets are asked to refresh.
 */
public class VCardResultReceiver extends BroadcastReceiver {

    private static final String TAG = "VCardResultReceiver";
    private static final String WIDGET_REFRESH = "com.fenlera.svc.widget.WIDGET_REFRESH";

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.info(TAG, String.valueOf(intent.getAction()));
        context.sendBroadcast(new Intent(WIDGET_REFRESH).setPackage(context.getPackageName()));
    }
}
