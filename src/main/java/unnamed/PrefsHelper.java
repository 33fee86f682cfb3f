package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.CApplication;

/** Small values the screens keep between runs (first visit of a screen, values handed between screens). */
public class PrefsHelper {

    static final String PREFS_NAME = "PrefsHelper";
    static final String KEY_FIRST_LOAD = "first_load";

    private static PrefsHelper instance;

    private final SharedPreferences preferences;

    private PrefsHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsHelper(context);
        }
        return instance;
    }

    /** Whether the screen has not been shown before (true until setFirstLoad(false)). */
    public boolean isFirstLoad() {
        return preferences.getBoolean(KEY_FIRST_LOAD, true);
    }

    public void setFirstLoad(boolean firstLoad) {
        preferences.edit().putBoolean(KEY_FIRST_LOAD, firstLoad).apply();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void save(String key, String value) {
        put(key, value);
    }

    public String get(String key) {
        return preferences.getString(key, "");
    }

    public static void setPreference(String key, String value) {
        getInstance(CApplication.getAppContext()).put(key, value);
    }
}
