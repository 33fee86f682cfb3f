/*
 * Reacts to package broadcasts by rescanning on installs and replacements and by dropping removed
 * packages from the stored detection list, acting only while AVSuit.getInstance is non-null.
 */
package com.cyvinix.avsuit.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AVSuitEventReceiver extends BroadcastReceiver {
    /**
     * Shared with AVSuit.resetAlarmManager so the PendingIntent it cancels matches.
     */
    protected static final int REQUEST_CODE = 753;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null)
            return;

        // Add and remove broadcasts that are part of an update carry EXTRA_REPLACING; skipping
        // them means an update triggers only the single PACKAGE_REPLACED scan.
        if (!action.equals(Intent.ACTION_PACKAGE_REPLACED) && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false))
            return;

        switch (action) {
            case Intent.ACTION_PACKAGE_REPLACED:
                if(AVSuit.getInstance() != null)
                    AVSuit.getInstance().detect();
                Utility.Logging("Package REPLACED : " + intent.getDataString());
                break;
            case Intent.ACTION_PACKAGE_ADDED:
                if(AVSuit.getInstance() != null)
                    AVSuit.getInstance().detect();
                Utility.Logging("Package ADDED : " + intent.getDataString());
                break;
            case Intent.ACTION_PACKAGE_REMOVED:
                // A removal only prunes the stored list; no rescan follows.
                if(AVSuit.getInstance() != null && intent.getDataString() != null)
                    AVSuit.getInstance().deleteList(intent.getDataString().substring(8)); //android.intent.action.PACKAGE_REMOVED는 intent.getDataString()에 앞에 'package:'가 붙기 때문에 문자열을 8이후부터 잘라서 사용함
                Utility.Logging("Package REMOVED : " + intent.getDataString());
                break;
            default:
                break;
        }
    }
}
