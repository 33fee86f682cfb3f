/*
 * Converts between bytes and standard Base64 text, using java.util.Base64 on Android 8.0 (API 26)
 * and later and android.util.Base64 on older releases.
 */
package com.fenlera.v3.common.chipher;

import android.os.Build;

class TmoneyBase64 {

    public TmoneyBase64() {
    }

    public static byte[] decode(String str) {
        byte[] result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = java.util.Base64.getDecoder().decode(str);
        } else {
            result = android.util.Base64.decode(str, android.util.Base64.NO_WRAP);
        }
        return result;
    }

    public static String encode(byte[] src) {
        String result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = java.util.Base64.getEncoder().encodeToString(src);
        } else {
            // NO_WRAP stops the older encoder from inserting line breaks, so both paths return one
            // unbroken line.
            result = android.util.Base64.encodeToString(src, android.util.Base64.NO_WRAP);
        }
        return result;
    }

}
