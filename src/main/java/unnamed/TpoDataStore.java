package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The tag-polling setting the TPO server last answered (interval and time window, as one text). */
public class TpoDataStore {

    static final String PREFS_NAME = "TpoDataStore";
    static final String KEY_OAKLAWN = "oaklawn";

    private static TpoDataStore instance;

    private final SharedPreferences preferences;

    private TpoDataStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized TpoDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new TpoDataStore(context);
        }
        return instance;
    }

    public String getOaklawn() {
        return preferences.getString(KEY_OAKLAWN, "");
    }

    public void setOaklawn(String value) {
        preferences.edit().putString(KEY_OAKLAWN, value).apply();
    }
}
