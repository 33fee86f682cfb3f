/*
 * Counts started activities so it can log when the app goes to the background and when it
 * finishes. Each start adds one and each stop takes one away, and the background message is logged
 * when the count reaches zero.
 */
package com.fenlera.v3.internal.manage.provider

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fenlera.v3.log.TmoneyLogger

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var startedActivityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount == 0) {
            TmoneyLogger.info("[SdkV3] app background", "TMONEY_SDKV3")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // A destroy logs finish only when no activity is still started and the destroy is not part
        // of a configuration change such as rotation.
        if(startedActivityCount == 0 && !activity.isChangingConfigurations) {
            TmoneyLogger.info("[SdkV3] app finish", "TMONEY_SDKV3")
        }
    }
}
