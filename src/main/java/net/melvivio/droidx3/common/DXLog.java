package net.melvivio.droidx3.common;

import android.util.Log;

/**
 * The module's log: written to logcat only while the host has turned it on
 * ({@code DroidXLibraryManager.setLogView}).
 */
public class DXLog {

    public static void LOGD(String tag, String msg) {
        if (GlobalValues.getDXLogView()) Log.d(tag, String.valueOf(msg));
    }

    public static void LOGE(String tag, String msg) {
        if (GlobalValues.getDXLogView()) Log.e(tag, String.valueOf(msg));
    }

    public static void LOGI(String tag, String msg) {
        if (GlobalValues.getDXLogView()) Log.i(tag, String.valueOf(msg));
    }

    public static void LOGW(String tag, String msg) {
        if (GlobalValues.getDXLogView()) Log.w(tag, String.valueOf(msg));
    }

    /** Trace: the flow of the engine and the service. */
    public static void LOGT(String tag, String msg) {
        if (GlobalValues.getDXLogView()) Log.v(tag, String.valueOf(msg));
    }
}
