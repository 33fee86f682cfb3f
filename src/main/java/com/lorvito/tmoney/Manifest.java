package com.lorvito.tmoney;

/** The app's Manifest class (aapt writes one where the manifest declares permissions of its own). */
public final class Manifest {
    private Manifest() {
    }

    /** The app's hidden-string call form (see unnamed.StringDecoder). */
    public static String decodeString(String s) {
        return unnamed.StringDecoder.decodeString(s);
    }
}
