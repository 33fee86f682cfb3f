package com.zenvitec.buzzscreen.bridge;

import android.os.Bundle;

/**
 * Events passed between the app and the lock-screen client.
 */
public class EventHandler {

    /** Receives the data of an event posted under the name it is registered for. */
    public interface OnEventListener {
        void onEvent(Bundle data);
    }
}
