package com.soldarix.utils.helper;

import android.content.Context;

/**
 * The app's version and package name: the app's {@link unnamed.AppInfoHelper} under the library's
 * names.
 */
public final class AppInfoHelper {

    private AppInfoHelper() {
    }

    public static String getAppVersion(Context context) {
        return unnamed.AppInfoHelper.getAppVersion(context);
    }

    public static String getAppPackageName(Context context) {
        return unnamed.AppInfoHelper.getPackageName(context);
    }
}
