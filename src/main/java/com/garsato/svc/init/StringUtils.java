package com.garsato.svc.init;

import android.text.TextUtils;

/** The identity check screens' text check: whether a value was given. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean notEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }
}
