package com.skt.usp.utils;

import android.util.Log;

import com.skt.usp.tools.UCPLibraryFeatures;

/**
 * Log lines of the UCP library, written at or above the level set in UCPLibraryFeatures.
 */
public class UCPLog {
    private static final String TAG = "UCP";

    public static void info(String message) {
        write(Log.INFO, message);
    }

    /** A format with its arguments; a format given without arguments is written as it stands. */
    public static void debug(String format, Object... args) {
        write(Log.DEBUG, args.length == 0 ? format : String.format(format, args));
    }

    public static void error(String message) {
        write(Log.ERROR, message);
    }

    private static void write(int priority, String message) {
        if (priority >= UCPLibraryFeatures.getUcpLogLevel()) {
            Log.println(priority, TAG, String.valueOf(message));
        }
    }
}
