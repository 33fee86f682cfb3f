package com.lorvito.tmoney;

/** The app's BuildConfig (a Gradle build writes this class; here it holds what the app's code calls on it). */
public final class BuildConfig {
    private BuildConfig() {
    }

    /** The app's hidden-string call form (see unnamed.StringDecoder). */
    public static String decodeString(String s) {
        return unnamed.StringDecoder.decodeString(s);
    }
}
