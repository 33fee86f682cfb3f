package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads the time of the last failed background check, as FailureTimeStore keeps it (0 when none failed). */
public final class FailureRecorder {

    private final SharedPreferences preferences;

    private FailureRecorder(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FailureTimeStore.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static FailureRecorder getInstance(Context context) {
        return new FailureRecorder(context);
    }

    public long getLastFailureTime() {
        return preferences.getLong(FailureTimeStore.KEY_LAST_FAILURE_TIME, 0L);
    }
}
