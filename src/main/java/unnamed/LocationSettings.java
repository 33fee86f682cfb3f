package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the app asks for location use (set by the join terms screen once the user joins). */
public final class LocationSettings {

    private static LocationSettings instance;

    private final SharedPreferences preferences;

    private LocationSettings(Context context) {
        preferences = context.getSharedPreferences("LocationSettings", Context.MODE_PRIVATE);
    }

    public static synchronized LocationSettings getInstance(Context context) {
        if (instance == null) {
            instance = new LocationSettings(context.getApplicationContext());
        }
        return instance;
    }

    public void setRequired(boolean required) {
        preferences.edit().putBoolean("required", required).apply();
    }
}
