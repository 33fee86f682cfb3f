package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags that the intro sets for the card SDK when the app starts: the app flag, auto start and data saver.
 */
public class SdkSettings {

    private static final String PREFS_NAME = "SdkSettings";

    private static SdkSettings instance;

    private final SharedPreferences preferences;

    private SdkSettings(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SdkSettings getInstance(Context context) {
        if (instance == null) {
            instance = new SdkSettings(context.getApplicationContext());
        }
        return instance;
    }

    public void setAppFlagOff(boolean off) {
        preferences.edit().putBoolean("appFlagOff", off).apply();
    }

    public void setAutoStart(boolean autoStart) {
        preferences.edit().putBoolean("autoStart", autoStart).apply();
    }

    public boolean isAutoStart() {
        return preferences.getBoolean("autoStart", false);
    }

    public void setDataSaverEnabled(boolean enabled) {
        preferences.edit().putBoolean("dataSaverEnabled", enabled).apply();
    }
}
