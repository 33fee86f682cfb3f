package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's versions and package name as the member and tagless-pay requests send them ({@link AppInfoHelper}'s values,
 * and the version name).
 */
public final class AppInfo {

    public static String getAppVersion(Context context) {
        return AppInfoHelper.getAppVersion(context);
    }

    public static String getSdkVersion(Context context) {
        try {
            return AppInfoHelper.getSdkVersionName(context);
        } catch (Throwable t) {
            AppLog.logErrorThrowable(AppInfoHelper.LOG_TAG, "getSdkVersion", t);
            return "";
        }
    }

    /** Version code of the given (T-money) package; null when it is not installed. */
    public static String getTmVersion(Context context, String packageName) {
        return AppInfoHelper.getVersionCode(context, packageName);
    }

    public static String getPackageName(Context context) {
        return AppInfoHelper.getPackageName(context);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
