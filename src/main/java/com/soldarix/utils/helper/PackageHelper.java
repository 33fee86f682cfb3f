package com.soldarix.utils.helper;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed-package checks.
 */
public final class PackageHelper {

    private PackageHelper() {
    }

    /** Whether the package of that name is installed on the device. */
    public static boolean isExistApp(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
