package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's version name, as the server messages carry it. */
public final class VersionHelper {

    private VersionHelper() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
