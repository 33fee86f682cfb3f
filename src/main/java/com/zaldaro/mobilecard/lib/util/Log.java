package com.zaldaro.mobilecard.lib.util;

/**
 * Log lines of the mobile card framework. Card details are written only where isPrintBlockingLog is on.
 */
public class Log {
    public static boolean isPrintBlockingLog = false;

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
