package com.soldarix.content;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.soldarix.content.providermanager.ProviderManager;

import java.util.List;

/**
 * Runs a batch of content-provider operations off the main thread: the listener makes the batch for the call's
 * parameters, and is told on the main thread how many rows the batch wrote, or the exception that stopped it.
 */
public class ProviderManagerAsync {

    public interface OnProviderManagerListener {
        List<ProviderManager> onProviderManagerCreate(int callId, Bundle... params) throws Exception;

        void onProviderManagerFinished(int callId, int written, Bundle... params) throws Exception;

        void onProviderManagerException(int callId, Exception e, Bundle... params);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProviderManagerListener listener;

    public ProviderManagerAsync(Context context) {
        this.context = context;
    }

    public void setOnProviderManagerListener(OnProviderManagerListener listener) {
        this.listener = listener;
    }

    public void execute(final int callId, final Bundle... params) {
        final OnProviderManagerListener target = listener;
        if (target == null) {
            return;
        }
        new Thread(() -> {
            try {
                int written = 0;
                for (ProviderManager operation : target.onProviderManagerCreate(callId, params)) {
                    written += operation.execute();
                }
                final int total = written;
                mainHandler.post(() -> {
                    try {
                        target.onProviderManagerFinished(callId, total, params);
                    } catch (Exception e) {
                        target.onProviderManagerException(callId, e, params);
                    }
                });
            } catch (final Exception e) {
                mainHandler.post(() -> target.onProviderManagerException(callId, e, params));
            }
        }).start();
    }
}
