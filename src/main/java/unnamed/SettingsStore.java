package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the balance check and the location (TPO) service: the hour of the daily check, the location terms
 * state, whether the location function is on, and the flag set once an incoming request was answered.
 */
public class SettingsStore {

    static final String PREFS_NAME = "SettingsStore";
    static final String KEY_CHECK_HOUR = "check_hour";
    static final String KEY_LOCATION = "location";
    static final String KEY_ENABLED = "enabled";
    static final String KEY_FLAG = "flag";
    static final String KEY_VALUE = "value";

    private static SettingsStore instance;

    private final SharedPreferences preferences;

    private SettingsStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore(context);
        }
        return instance;
    }

    public static SettingsStore load(Context context) {
        return getInstance(context);
    }

    /** Hour of the day (0-23) the balance check runs at. */
    public int getCheckHour() {
        return preferences.getInt(KEY_CHECK_HOUR, 0);
    }

    public String getLocation() {
        return preferences.getString(KEY_LOCATION, "");
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY_ENABLED, false);
    }

    public void setFlag(boolean flag) {
        preferences.edit().putBoolean(KEY_FLAG, flag).apply();
    }

    public void setPreference(String value) {
        preferences.edit().putString(KEY_VALUE, value).apply();
    }

    public String getValue() {
        return preferences.getString(KEY_VALUE, "");
    }
}
