package com.cyvinix.avsuit.module;

import android.util.Log;

/**
 * Log lines of the anti-malware module.
 */
public class Utility {
    private static final String TAG = "AVSuit";

    public static void Logging(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
