/*
 * Decides at activity start whether the V3 engine should run, and drives the V3Interface singleton
 * accordingly. When enabled and not yet running, the helper starts the engine if the package is
 * installed and otherwise asks the user once per process, through a static flag, whether to
 * install it. A failed start shows a toast and finishes the activity.
 */
package com.fenlera.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.util.List;

import appiron.InstallCancelListener;
import appiron.InstallConfirmListener;

import com.fenlera.R;

public class V3PackageHelper {

    public static final String DISABLE_V3 = "";
    public static final String V3_PACKAGE_NAME = "";
    public static final String V3_PARAM = "";

    /**
     * A null disabled value throws NullPointerException inside STRCMP's compareTo.
     */
    public static void processV3mobile(Activity context, String disabled) {
        V3Interface v3i = V3Interface.getInstance(context.getApplicationContext());
        // Unequal strings take the start branch; an equal value stops the engine instead.
        if (STRCMP(disabled, "")) {

            if (!v3i.isRunV3MobilePlus())

                if (isExistV3(context)) {

                    // A 0 result also covers the case where the engine was missing but the store
                    // opened, because startV3MobilePlus then returns installV3MobilePlus's 0.
                    if (v3i.startV3MobilePlus(context) != 0)
                        showNotInstalledAndExit(context);
                    else
                        Toast.makeText(
                                context,
                                context.getString(R.string.msg_v3_execute),
                                Toast.LENGTH_LONG).show();

                } else {
                    // The static flag keeps the install dialog from appearing again in the same
                    // process once it has been shown.
                    if (!getIsV3Popup()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                context);

                        builder.setTitle(context.getString(R.string.noti));
                        builder.setMessage(context.getString(R.string.msg_v3_install_confirm));

                        builder.setPositiveButton(
                                context.getString(R.string.btn_check),
                                new InstallConfirmListener(v3i,
                                        context));

                        builder.setNegativeButton(
                                context.getString(R.string.btn_cancel),
                                new InstallCancelListener(context));

                        AlertDialog alert = builder.create();

                        // Not cancelable, so the dialog can only be left through the confirm or
                        // cancel button listeners.
                        alert.setCancelable(false);

                        alert.show();

                        setIsV3Popup(true);
                    }
                }

        } else {

            v3i.stopV3MobilePlus();
        }
    }

    public static boolean v3PopupShown = false;

    public static boolean getIsV3Popup() {
        return v3PopupShown;
    }

    public static void setIsV3Popup(boolean v) {
        v3PopupShown = v;
    }

    public static void exitIfNotInstalled(Activity context) {
        showNotInstalledAndExit(context);
    }

    private static void showNotInstalledAndExit(Activity context) {
        Toast.makeText(
                context,
                context.getString(R.string.msg_v3_non_installed),
                Toast.LENGTH_LONG).show();

        context.finish();
    }


    /**
     * Scans the installed-applications list, including entries returned for
     * GET_UNINSTALLED_PACKAGES, and stops at the first matching package.
     */
    public static boolean isExistV3(Context context) {
        PackageManager pm = context.getPackageManager();

        List<ApplicationInfo> applications = pm.getInstalledApplications(
                PackageManager.GET_UNINSTALLED_PACKAGES);

        boolean isExistV3 = false;

        // only non-system apps count
        for (ApplicationInfo app : applications)
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                if (app.packageName
                        .equals("")) {
                    isExistV3 = true;
                    break;
                }

        return isExistV3;
    }

    // true when the two strings differ
    public static boolean STRCMP(String first, String second) {
        // compareTo returns 0 only for equal character sequences, so this is plain inequality; a
        // null first argument throws.
        return first.compareTo(second) != 0;
    }
}
