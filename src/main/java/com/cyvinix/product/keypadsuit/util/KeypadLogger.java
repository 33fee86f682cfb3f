/*
 * Writes each message as its own error-level Android log entry under one fixed tag; no messages
 * logs nothing.
 */
package com.cyvinix.product.keypadsuit.util;

import android.util.Log;

public class KeypadLogger {

    public static void log(String... msgStrs) {
        for (String s: msgStrs) {
            Log.e("[CYVINIX]", s);
        }
    }

}
