package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The versions that the intro saves once the T-money manager is checked: the manager app's version code and the
 * card SDK's version code.
 */
public class SessionStore {

    private static final String PREFS_NAME = "SessionStore";
    private static final String KEY_MANAGER_VERSION = "managerVersionCode";
    private static final String KEY_SDK_VERSION = "sdkVersionCode";

    private static SessionStore instance;

    private final SharedPreferences preferences;

    private SessionStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SessionStore getInstance(Context context) {
        if (instance == null) {
            instance = new SessionStore(context.getApplicationContext());
        }
        return instance;
    }

    public void setDeviceToken(String managerVersionCode) {
        preferences.edit().putString(KEY_MANAGER_VERSION, managerVersionCode).apply();
    }

    public void setSessionToken(String sdkVersionCode) {
        preferences.edit().putString(KEY_SDK_VERSION, sdkVersionCode).apply();
    }
}
