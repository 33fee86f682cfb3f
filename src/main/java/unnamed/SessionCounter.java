package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** How often the intro guide was gone through, and the tag its log lines go under. */
public class SessionCounter {

    static final String PREFS_NAME = "SessionCounter";
    static final String KEY_COUNTER = "counter";

    private final SharedPreferences preferences;
    private String logTag = "SessionCounter";

    private SessionCounter(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SessionCounter getInstance(Context context) {
        return new SessionCounter(context);
    }

    public void setLogTag(String tag) {
        this.logTag = tag;
    }

    public void setCounter(int count) {
        preferences.edit().putInt(KEY_COUNTER, count).apply();
        AppLog.debug(logTag, "guide counter " + count);
    }
}
