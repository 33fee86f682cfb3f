package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** When a background check was last requested ({@link FailureTimeStore}'s record), as the balance check logs it. */
public final class TimeSource {
    private final SharedPreferences preferences;

    private TimeSource(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FailureTimeStore.PREFS_NAME,
                Context.MODE_PRIVATE);
    }

    public static TimeSource getInstance(Context context) {
        return new TimeSource(context);
    }

    public long getTimeoutMillis() {
        return preferences.getLong(FailureTimeStore.KEY_LAST_REQUEST_TIME, 0L);
    }
}
