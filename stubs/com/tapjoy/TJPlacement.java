// Stand-in for the Tapjoy offerwall SDK (not served on Maven Central): a placement of offerwall content. There is
// no Tapjoy server here: a content request fails (on the main thread) and no content is ever available.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    public static final int ERROR_NOT_CONNECTED = -1;

    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public boolean isContentAvailable() {
        return false;
    }

    public boolean isContentReady() {
        return false;
    }

    public void requestContent() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRequestFailure(this, new TJError(ERROR_NOT_CONNECTED, "Tapjoy is not connected"));
        });
    }

    public void showContent() {
    }
}
