package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's stored permission choices; AppHelper reads one before it lets the app track for ads. */
public class AppPermissionManager {

    private static final String PREFS_NAME = "app_permission";

    private final SharedPreferences prefs;

    protected AppPermissionManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static AppPermissionManager of(Context context) {
        return new AppPermissionManager(context);
    }

    /** The stored choice under the key, or the default when none was stored. */
    public boolean checkPermission(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
