package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.fenlera.preferences.SettingsData;

/**
 * SettingsData (the lock and alarm settings) under the name its callers use: whether the app lock is on, and the
 * toasts of the lock screens.
 */
public class LockManager extends SettingsData {

    private static LockManager lockManager;

    public LockManager(Context context) {
        super(context);
    }

    public static synchronized LockManager getInstance(Context context) {
        if (lockManager == null) {
            lockManager = new LockManager(context.getApplicationContext());
        }
        return lockManager;
    }

    public boolean isLockEnabled() {
        return getLockApp();
    }

    public boolean isLocked() {
        return getLockApp();
    }

    public void setLockEnabled(boolean enabled) {
        setLockApp(enabled);
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
