package com.soldarix.utils.helper;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;

import java.util.List;

/** Services of this app. */
public final class ServiceHelper {

    private ServiceHelper() {
    }

    /** Whether the service {@code serviceClass} of this app is running (as the activity manager lists them). */
    public static boolean isRunningService(Context context, Class<? extends Service> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
