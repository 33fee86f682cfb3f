package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * What the user answered to each of the app's permission explanations (PermissionHelper's groups), kept by name:
 * the result stored by PermissionConfirmListener, PERMISSION_DENIED while none was stored.
 */
public class PermissionStateStore {

    private static final String PREFS_NAME = "permission_state";

    private final SharedPreferences prefs;

    protected PermissionStateStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PermissionStateStore of(Context context) {
        return new PermissionStateStore(context);
    }

    public int checkPermission(String name) {
        return prefs.getInt(name, PackageManager.PERMISSION_DENIED);
    }

    public void setResult(String name, int result) {
        prefs.edit().putInt(name, result).apply();
    }
}
