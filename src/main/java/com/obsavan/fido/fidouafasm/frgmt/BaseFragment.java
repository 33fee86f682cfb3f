/*
 * Base dialog fragment that carries two flags across recreation: whether the credential screen was
 * launched and whether the user authenticated. It writes them to the saved-state bundle and reads
 * them back in onCreate. It shows as a frameless, translucent full-screen dialog and offers an
 * executor that runs work on the main thread.
 */
package com.obsavan.fido.fidouafasm.frgmt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import java.util.concurrent.Executor;

public class BaseFragment extends AppCompatDialogFragment {

    private static final String CALLED_SETTINGS_INTENT = "IsCalled";
    private static final String AUTHENTICATED_STATES = "IsAuthenticated";

    protected boolean isCalled = false;
    protected boolean isAuthenticated = false;

    protected MainThreadExecutor mainThreadExecutor;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(CALLED_SETTINGS_INTENT, isCalled);
        outState.putBoolean(AUTHENTICATED_STATES, isAuthenticated);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isCalled = savedInstanceState.getBoolean(CALLED_SETTINGS_INTENT);
            isAuthenticated = savedInstanceState.getBoolean(AUTHENTICATED_STATES);
        }
        // A retained instance keeps its fields across configuration changes, including references
        // that subclasses set directly.
        setRetainInstance(true);

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    public static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());
        @Override
        public void execute(Runnable r) {
            // Posting queues the task on the main looper, so it runs after the current main-thread
            // work returns.
            handler.post(r);
        }
    }
}
