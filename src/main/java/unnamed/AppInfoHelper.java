/*
 * Reads this app's own package data through PackageManager (version code, package name, last
 * update time) and answers install-state questions by passing package names to
 * OperationHelper.invokeOperation and PackageChecker. Many steps, even string building,
 * stack-trace printing and println, go through OperationHelper, CallDispatcher or Dispatcher by
 * integer id, so their results arrive as Object and are cast. Throwables from those calls reach
 * callers unchanged through rethrow, so most methods need no throws clause. getInstallStatus folds
 * two install checks into one of the STATUS constants.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AppInfoHelper {
    public static final String LOG_TAG = "AppInfoHelper";

    /**
     * Results of getInstallStatus, which returns only 1, 2 or 3 here.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_FIRST = 1;
    public static final int STATUS_SECOND = 2;
    public static final int STATUS_THIRD = 3;

    public static String getSdkVersionName(Context context) throws Throwable {
        // Passes only the boxed Build.VERSION.SDK_INT; a non-String result makes the cast throw
        // ClassCastException.
        return (String) OperationHelper.invokeOperation(null, OperationHelper.GET_SDK_VERSION_ID, new Object[]{Build.VERSION.SDK_INT});
    }

    public static String getAppVersion(Context context) {
        try {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        0);

                // The integer versionCode is turned into text by concatenation, so code 42 becomes
                // "42".
                String versionName = "" + packageInfo.versionCode;
                AppLog.logDebug(LOG_TAG, "getAppVersion : " + versionName);
                return versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Both a missing package and any other Exception give an empty string after
                // reporting. Only a Throwable thrown from inside a handler reaches the outer catch
                // and rethrow.
                CallDispatcher.invokeByCode(e, CallDispatcher.PRINT_STACK_TRACE_ID, new Object[0]);
                return "";
            }
            catch (Exception e)
            {
                OperationHelper.invokeOperation(e, OperationHelper.LOG_EXCEPTION_ID, new Object[0]);
                return "";
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static String getVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context
                    .getPackageManager()
                    .getPackageInfo(packageName,
                            0);


            // From API 28 (P) getLongVersionCode supplies the full 64-bit code, and older
            // platforms use the int field. An unknown package gives null here, not an empty
            // string.
            return "" + (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getDeviceInfo(Context context) {
        try {
            return (String) CallDispatcher.invokeByCode(null, CallDispatcher.GET_DEVICE_INFO_ID, new Object[]{context});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static String getPackageName(Context context) {
        // Starts empty so any PackageManager failure returns "" after the stack trace is logged at
        // error level.
        String packageName = "";

        try {
            packageName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            AppLog.logError(LOG_TAG, AppLog.getStackTrace(e));
        }

        return packageName;
    }

    public static boolean isPackageInstalled(Context context) {
        try {
            String myPackageName = getPackageName(context);
            // The arguments are an empty string and this app's package name. The Boolean is
            // auto-unboxed, so a null result would throw NullPointerException.
            return (Boolean) OperationHelper.invokeOperation(null, OperationHelper.IS_PACKAGE_INSTALLED_ID, new Object[]{"", myPackageName});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Makes the same call as isPackageInstalled, but declares Throwable instead of routing through
     * rethrow.
     */
    public static boolean isPackageInstalledOrThrow(Context context) throws Throwable {
        return (Boolean) OperationHelper.invokeOperation(null, OperationHelper.IS_PACKAGE_INSTALLED_ID, new Object[]{"", getPackageName(context)});
    }

    public static boolean isPackageInstalledChecked(Context context) {
        try {
            String myPackageName = getPackageName(context);
            return (Boolean) OperationHelper.invokeOperation(null, OperationHelper.IS_PACKAGE_INSTALLED_ID, new Object[]{"", myPackageName});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static int getInstallStatus(Context context) {
        // Checks run in order: a true from isPackageInstalledChecked gives STATUS_THIRD (3).
        // Otherwise isPackageInstalled decides between STATUS_FIRST (1) and STATUS_SECOND (2).
        boolean isExistApp = isPackageInstalledChecked(context);
        if (isExistApp) {
            return STATUS_THIRD;
        }

        isExistApp = isPackageInstalled(context);
        if (isExistApp) {
            return STATUS_FIRST;

        }

        return STATUS_SECOND;
    }

    public static String getInstalledAppName(Context context) throws Throwable {
        return findInstalledPackage(context);
    }

    public static String findInstalledPackage(Context context) throws Throwable {
        String myPackageName = getPackageName(context);
        // Logs this app's package name wrapped in brackets, built by chaining the append operation
        // on one StringBuilder.
        StringBuilder builder = (StringBuilder) OperationHelper.invokeOperation(new StringBuilder(), OperationHelper.APPEND_ID, new Object[]{"myPackageName ["});
        builder = (StringBuilder) OperationHelper.invokeOperation(builder, OperationHelper.APPEND_ID, new Object[]{myPackageName});
        builder = (StringBuilder) OperationHelper.invokeOperation(builder, OperationHelper.APPEND_ID, new Object[]{"]"});
        AppLog.logDebug(LOG_TAG, (String) OperationHelper.invokeOperation(builder, OperationHelper.TO_STRING_ID, new Object[0]));
        String[] candidates = new String[]{"", ""};
        // Candidates are tried in array order. The first one that PackageChecker reports
        // installed, and for which the operation below returns false, is returned. If none
        // qualifies, the loop ends and null is returned.
        for (String targetPackage : candidates) {
            boolean isExistApp = PackageChecker.isPackageInstalled(context, targetPackage);
            if (isExistApp) {
                StringBuilder existBuilder = (StringBuilder) OperationHelper.invokeOperation(new StringBuilder(), OperationHelper.APPEND_ID, new Object[]{"isExistApp ["});
                existBuilder = (StringBuilder) OperationHelper.invokeOperation(existBuilder, OperationHelper.APPEND_ID, new Object[]{targetPackage});
                existBuilder = (StringBuilder) OperationHelper.invokeOperation(existBuilder, OperationHelper.APPEND_ID, new Object[]{"]"});
                AppLog.logDebug(LOG_TAG, (String) OperationHelper.invokeOperation(existBuilder, OperationHelper.TO_STRING_ID, new Object[0]));

                // The arguments are the candidate and this app's package. A true result moves on
                // to the next candidate.
                if (!(Boolean) OperationHelper.invokeOperation(null, OperationHelper.IS_PACKAGE_INSTALLED_ID, new Object[]{targetPackage, myPackageName}))
                    return targetPackage;

            }
        }
        return null;
    }

    public static boolean isAnyPackageInstalled(Context context) {
        return PackageChecker.isPackageInstalled(context, "");
    }

    public static boolean checkAppInstalled(Context context) {
        try {
            boolean isExistApp = isPackageInstalledChecked(context);
            // A true result here returns false at once. Otherwise the answer is PackageChecker's,
            // and a debug line is logged only when it is true.
            if (isExistApp)
                return false;
            isExistApp = PackageChecker.isPackageInstalled(context, "");

            if (isExistApp) {
                StringBuilder builder = (StringBuilder) OperationHelper.invokeOperation(new StringBuilder(), OperationHelper.APPEND_ID, new Object[]{"isExistApp ["});
                builder = (StringBuilder) OperationHelper.invokeOperation(builder, OperationHelper.APPEND_ID, new Object[]{""});
                builder = (StringBuilder) OperationHelper.invokeOperation(builder, OperationHelper.APPEND_ID, new Object[]{"]"});
                AppLog.logDebug(LOG_TAG, (String) OperationHelper.invokeOperation(builder, OperationHelper.TO_STRING_ID, new Object[0]));
                return true;
            }

            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static long getLastUpdateTime(Context mContext) throws Throwable {
        long lastUpdateTime = 0;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);

            lastUpdateTime = packageInfo.lastUpdateTime;
        } catch (Exception e) {
            // keep 0 when the package info is unavailable
        }

        // Builds the message from the prefix and the long value through chained operations, then
        // hands it to Dispatcher with System.out as the target. When the lookup failed, the
        // printed value is 0.
        StringBuilder builder = (StringBuilder) OperationHelper.invokeOperation(new StringBuilder(), OperationHelper.APPEND_ID, new Object[]{">>>getLastUpdateTime : "});
        builder = (StringBuilder) OperationHelper.invokeOperation(builder, OperationHelper.APPEND_LONG_ID, new Object[]{lastUpdateTime});
        String message = (String) OperationHelper.invokeOperation(builder, OperationHelper.TO_STRING_ID, new Object[0]);
        Dispatcher.dispatch(System.out, Dispatcher.PRINTLN_ID, new Object[]{message});

        return lastUpdateTime;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw rethrow(t)" so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
