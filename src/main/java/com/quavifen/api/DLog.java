package com.quavifen.api;

import android.util.Log;

/**
 * Log lines of the traffic-control client.
 */
class DLog {
    private static final String TAG = "Quavifen";

    static void d(String message) {
        Log.d(TAG, message);
    }

    static void e(String message) {
        Log.e(TAG, message);
    }

    /** Marks an entry point: the calling method's name and the given text. */
    static void wtf(String message) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        Log.i(TAG, (stack.length > 3 ? stack[3].getMethodName() : "") + " " + message);
    }
}
