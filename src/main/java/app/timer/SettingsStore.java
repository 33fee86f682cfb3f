/*
 * Process-wide holder for a session id and a status code (starting as "00"), created lazily from
 * the application context.
 */
package app.timer;

import android.content.Context;

public final class SettingsStore {
    /**
     * volatile lets the unlocked first read see a fully built instance under double-checked
     * locking.
     */
    public static volatile SettingsStore instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public String sessionId;
    public String statusCode = "00";

    public SettingsStore(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used, and later contexts are ignored once the instance
     * exists.
     */
    public static SettingsStore getInstance(Context context) {
        SettingsStore settingsStore = instance;
        if (settingsStore == null) {
            synchronized (lock) {
                settingsStore = instance;
                if (settingsStore == null) {
                    settingsStore = new SettingsStore(context);
                    instance = settingsStore;
                }
            }
        }
        return settingsStore;
    }

    public final void setSessionId(String str) {
        this.sessionId = str;
    }

    public final void setStatusCode(String str) {
        this.statusCode = str;
    }
}
