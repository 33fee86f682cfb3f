package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/** Whether the user restricted the app's background work, which the alarm-started jobs then skip. */
public final class RestrictionChecker {

    private RestrictionChecker() {
    }

    public static boolean isRestricted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isBackgroundRestricted();
    }
}
