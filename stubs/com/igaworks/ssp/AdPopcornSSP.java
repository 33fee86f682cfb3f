// Stand-in for IGAWorks' AdPopcorn SSP ad SDK (not served on any public registry): the SDK's start. It starts at
// once (there is no ad server to reach) and says so on the main thread.
package com.igaworks.ssp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdPopcornSSP {

    public interface SdkInitListener {
        void onInitializationFinished();
    }

    private static boolean initialized;

    public static void init(Context context, SdkInitListener listener) {
        initialized = true;
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void destroy() {
        initialized = false;
    }
}
