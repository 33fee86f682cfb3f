// Stand-in for AhnLab's V3 Mobile Plus control library (not served on any public registry). The scanner runs as its
// own app, which this host does not have: the stand-in starts and stops an in-process scanner that finds nothing,
// and tells the listeners when it has started.
package com.ahnlab.v3mobileplus.interfaces;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V3MobilePlusCtl {
    public static final int CMD_START = 1;
    public static final int CMD_STOP = 2;
    public static final int RESULT_OK = 0;
    public static final int RESULT_UNKNOWN_COMMAND = -1;

    private static V3MobilePlusCtl instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<V3MobilePlusResultListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> running = new HashSet<>();

    private V3MobilePlusCtl() {
    }

    public static synchronized V3MobilePlusCtl getInstance(Context context) {
        if (instance == null) instance = new V3MobilePlusCtl();
        return instance;
    }

    public void registerResultListener(V3MobilePlusResultListener listener) {
        if (listener != null) listeners.addIfAbsent(listener);
    }

    public void unRegisterResultListener(V3MobilePlusResultListener listener) {
        listeners.remove(listener);
    }

    /** Starts (CMD_START) or stops (CMD_STOP) the scanner for the given package. */
    public synchronized int RmCtlV3MobilePlus(int command, String packageName) {
        if (command == CMD_START) {
            if (running.add(packageName)) {
                handler.post(() -> {
                    for (V3MobilePlusResultListener listener : listeners) listener.OnV3MobilePlusStarted();
                });
            }
            return RESULT_OK;
        }
        if (command == CMD_STOP) {
            running.remove(packageName);
            return RESULT_OK;
        }
        return RESULT_UNKNOWN_COMMAND;
    }

    public synchronized boolean isV3MobileRunning(String packageName) {
        return running.contains(packageName);
    }
}
