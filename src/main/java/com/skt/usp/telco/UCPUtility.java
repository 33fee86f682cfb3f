package com.skt.usp.telco;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Helpers around the SE I/O agent app that hosts the UCP service.
 */
public class UCPUtility {
    /** The agent's package (the app's own constants name it the same). */
    private static final String SEIO_AGENT_PACKAGE = "com.skp.seio";

    /** The installed version code of a package, or -1 when it is not installed. */
    public static int getApplicationVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** Opens the agent's page in the app store; false when no store can open it. */
    public static boolean installSEIOAgentByStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SEIO_AGENT_PACKAGE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
