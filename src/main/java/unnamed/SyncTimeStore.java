package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Times of the background jobs that alarms start (sync, simple setup, TPO): the last success, update and run, and
 * the interval of the next alarm; the last failure and request are the ones {@link FailureTimeStore} keeps.
 */
public class SyncTimeStore {

    static final String PREFS_NAME = "SyncTimeStore";
    static final String KEY_LAST_SUCCESS_TIME = "lastSuccessTime";
    static final String KEY_LAST_UPDATE_TIME = "lastUpdateTime";
    static final String KEY_LAST_RUN = "lastRun";
    static final String KEY_REFRESH_INTERVAL = "refreshIntervalMillis";

    private static SyncTimeStore instance;

    private final Context context;
    private final SharedPreferences preferences;

    private SyncTimeStore(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SyncTimeStore getInstance(Context context) {
        if (instance == null) {
            instance = new SyncTimeStore(context);
        }
        return instance;
    }

    public void setLastSuccessTime(Long timeMillis) {
        preferences.edit().putLong(KEY_LAST_SUCCESS_TIME, timeMillis).apply();
    }

    public long getLastSuccessTime() {
        return preferences.getLong(KEY_LAST_SUCCESS_TIME, 0L);
    }

    public void setLastUpdateTime(Long timeMillis) {
        preferences.edit().putLong(KEY_LAST_UPDATE_TIME, timeMillis).apply();
    }

    public void setLastRun(Long timeMillis) {
        preferences.edit().putLong(KEY_LAST_RUN, timeMillis).apply();
    }

    public void setLastRequestTime(Long timeMillis) {
        FailureTimeStore.getInstance(context).setLastRequestTime(timeMillis);
    }

    public void setLastFailureTime(Long timeMillis) {
        FailureTimeStore.getInstance(context).setLastFailureTime(timeMillis);
    }

    public long getLastFailureTime() {
        return FailureTimeStore.getInstance(context).getLastFailureTime();
    }

    /** When the load manager last asked (LoadManagerReceiver's request time), from which its next alarm is set. */
    public long getNextRetryTime() {
        return FailureTimeStore.getInstance(context).getLastRequestTime();
    }

    /** When simple setup last ran (SimpleSetupReceiver's update time), from which its next alarm is set. */
    public long getNextSetupTime() {
        return preferences.getLong(KEY_LAST_UPDATE_TIME, 0L);
    }

    /** Interval of the job's next alarm: an hour unless one was set. */
    public int getRefreshIntervalMillis() {
        return preferences.getInt(KEY_REFRESH_INTERVAL, (int) AlarmManager.INTERVAL_HOUR);
    }
}
