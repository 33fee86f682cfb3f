package util;

import android.content.Context;

import unnamed.ToastHelper;

/** Short toasts (ToastHelper) under the name the scan service calls. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        ToastHelper.show(context, message);
    }
}
