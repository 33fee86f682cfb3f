package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Times of the background checks (live check, load manager): when one last failed and when one was last requested.
 */
public class FailureTimeStore {

    static final String PREFS_NAME = "FailureTimeStore";
    static final String KEY_LAST_FAILURE_TIME = "lastFailureTime";
    static final String KEY_LAST_REQUEST_TIME = "lastRequestTime";

    private static FailureTimeStore instance;

    private final SharedPreferences preferences;

    private FailureTimeStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized FailureTimeStore getInstance(Context context) {
        if (instance == null) {
            instance = new FailureTimeStore(context);
        }
        return instance;
    }

    /** Time (ms) of the last failed check; 0 clears it. */
    public void setLastFailureTime(Long timeMillis) {
        preferences.edit().putLong(KEY_LAST_FAILURE_TIME, timeMillis).apply();
    }

    public long getLastFailureTime() {
        return preferences.getLong(KEY_LAST_FAILURE_TIME, 0L);
    }

    /** Time (ms) the last check was requested. */
    public void setLastRequestTime(Long timeMillis) {
        preferences.edit().putLong(KEY_LAST_REQUEST_TIME, timeMillis).apply();
    }

    public long getLastRequestTime() {
        return preferences.getLong(KEY_LAST_REQUEST_TIME, 0L);
    }
}
