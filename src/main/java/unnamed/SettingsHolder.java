package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The join flow's settings: whether the app's alarms are on, as found when the user joined.
 */
public class SettingsHolder {

    private static final String PREFS_NAME = "SettingsHolder";
    private static final String KEY_ALARM = "alarmState";

    private static SettingsHolder instance;

    private final SharedPreferences preferences;

    private SettingsHolder(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SettingsHolder getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsHolder(context.getApplicationContext());
        }
        return instance;
    }

    public void setAlarmState(boolean on) {
        preferences.edit().putBoolean(KEY_ALARM, on).apply();
    }
}
