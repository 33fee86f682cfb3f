package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

/** The app's package ({@link PackageHelper}) as the alarm receiver asks for it. */
public class PackageUtils extends PackageHelper {

    /** The app's own package, that package-replaced broadcasts are matched with. */
    public static String getSignature(Context context) {
        return getPackageName(context);
    }

    /** Whether the app may set the exact alarms its checks run on. */
    public static boolean isAllowed(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return manager != null && manager.canScheduleExactAlarms();
    }
}
