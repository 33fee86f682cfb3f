package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the pay PIN screens run for the first time since the PIN was reset; kept in the app's preferences. */
public class FirstRunPrefs {

    private static final String PREFS_NAME = "pay_first_run";
    private static final String KEY_FIRST_RUN = "first_run";

    private final SharedPreferences prefs;

    protected FirstRunPrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static FirstRunPrefs getInstance(Context context) {
        return new FirstRunPrefs(context);
    }

    public boolean isFirstRun() {
        return prefs.getBoolean(KEY_FIRST_RUN, false);
    }

    public void setFirstRun(boolean firstRun) {
        prefs.edit().putBoolean(KEY_FIRST_RUN, firstRun).apply();
    }
}
