/*
 * Tracks which of the app's activities is in front and keeps a package-change receiver tied to the
 * activity count. registerAVSuitLifecycleToActivity installs lifecycle callbacks on the
 * Application. Those callbacks update currentActivity and count live activities in
 * onCreateCounter. They also report foreground state to the AVSuit singleton and ask it to tear
 * down UI for destroyed activities. updateActivity copies the current activity into
 * calledActivity, so showInCurrentActivity can later tell whether the user is still on that same
 * screen.
 */
package com.cyvinix.avsuit.module;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public class AVSuitLifecycleManager {
    private final Application application;
    private final BroadcastReceiver receiver;
    /**
     * Set only by updateActivity and reset to null when that activity is destroyed, so callers
     * must expect null.
     */
    private Activity calledActivity = null;
    private Activity currentActivity = null;

    /**
     * Activities created minus activities destroyed; a value of 1 means exactly one activity is
     * alive, which gates receiver registration and removal.
     */
    private int onCreateCounter;

    protected AVSuitLifecycleManager(Application application){
        this.receiver = new AVSuitEventReceiver();
        this.onCreateCounter = 0;
        this.application = application;
    }

    protected synchronized Activity getCurrentActivity(){
        return this.currentActivity;
    }

    protected Activity getCalledActivity(){
        return this.calledActivity;
    }

    protected synchronized void updateActivity(){
        this.calledActivity = this.currentActivity;
    }

    /**
     * Reference comparison, so this is also true when both fields are null, e.g. before any
     * activity has started.
     */
    protected Boolean showInCurrentActivity(){ return this.currentActivity==this.calledActivity; }



    protected void registerAVSuitLifecycleToActivity() {

        application.registerActivityLifecycleCallbacks (new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                onCreateCounter += 1;
            }

            @Override
            public void onActivityStarted(Activity activity){
                currentActivity = activity;

                // Registration happens only while a single activity exists; with a second activity
                // on top the count is 2 and this branch is skipped.
                if(onCreateCounter ==1) {
                    setGBroadCastReceiver();
                }
            }

            @Override
            public void onActivityResumed(Activity activity){
                currentActivity = activity;
                AVSuit.getInstance().setIsForeground(true);
            }
            @Override
            public void onActivityPaused(Activity activity){
                AVSuit.getInstance().setIsForeground(false);
            }


            @Override
            public void onActivityStopped(Activity activity){}
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState){}

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity){
                    currentActivity = null;
                }

                if (calledActivity == activity){
                    calledActivity = null;
                }

                // Checked before the decrement below, so a count of 1 here means the last living
                // activity is being destroyed.
                if(onCreateCounter ==1){
                    unregisterReceiver();
                }
                AVSuit.getInstance().destroyUIComponent(activity);
                onCreateCounter -= 1;
            }
        });
    }

    /**
     * Listens for package install, removal and replacement broadcasts; these carry a package: data
     * URI, so the filter needs the matching data scheme to receive them.
     */
    private void setGBroadCastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        Utility.Logging("register receiver " + receiver);
        application.getApplicationContext().registerReceiver(receiver, filter);
    }

    protected void unregisterReceiver(){
        if (this.application == null){
            return ;
        }

        // Unregistering a receiver that is not registered throws IllegalArgumentException; this
        // and any other failure is only logged.
        try {
            application.getApplicationContext().unregisterReceiver(receiver);
        } catch (Exception e){
            Utility.Logging("failed to unregister receiver");
        }
    }
}
