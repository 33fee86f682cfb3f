package com.zenvitec.buzzscreen.bridge;

import android.util.Log;

/**
 * Log lines of the lock-screen bridge.
 */
public class LogHelper {
    private static final String PREFIX = "BuzzBridge.";

    public static void d(String tag, String message) {
        Log.d(PREFIX + tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(PREFIX + tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(PREFIX + tag, message);
    }
}
