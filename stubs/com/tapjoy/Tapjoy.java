// Stand-in for the Tapjoy offerwall SDK (not served on Maven Central). There is no Tapjoy server here: connecting
// fails (reported on the main thread) and the SDK stays unconnected.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {
    public static final int ERROR_NO_SERVER = -1;

    private static Activity activity;

    public static boolean isConnected() {
        return false;
    }

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConnectFailure(ERROR_NO_SERVER, "no Tapjoy server"));
        }
        return false;
    }

    public static void setActivity(Activity current) {
        activity = current;
    }

    public static void onActivityStart(Activity started) {
        activity = started;
    }

    public static void onActivityStop(Activity stopped) {
        if (activity == stopped) activity = null;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
