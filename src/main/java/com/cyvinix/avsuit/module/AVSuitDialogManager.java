/*
 * Shows and dismisses the detection dialog, keeping at most one DetectDialog reference at a time.
 * showDetectDialog builds an intent carrying the package list to a result activity and opens the
 * dialog; the cancel and exit paths close it if it is showing and always drop the reference.
 */
package com.cyvinix.avsuit.module;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class AVSuitDialogManager {
    /**
     * Both start false, so no dialog appears until they are set through setDialogs.
     */
    private boolean showZerNotification = false;
    private boolean showMalNotification = false;
    private DetectDialog detectDialog;

    protected AVSuitDialogManager() {}

    protected void setShowMalNotification(boolean showMalNotification) {
        this.showMalNotification = showMalNotification;
    }

    protected void setShowZerNotification(boolean showZerNotification) {
        this.showZerNotification = showZerNotification;
    }

    protected void showDetectDialog(ArrayList<String> pkgArray, Activity context, Class redirectActivity) {
        int count = pkgArray.size();

        // Zer permits a zero-count dialog and Mal is required for any dialog: count 0 needs both
        // true, count 3 needs only Mal.
        if (count == 0 && !this.showZerNotification)
            return;
        if (!this.showMalNotification)
            return;

        if(redirectActivity == null)
            redirectActivity = MalwareResultActivity.class;

        Intent intent = new Intent(context, redirectActivity);
        // The pkgList extra is what AVSuitListener checks to avoid raising new UI over the result
        // activity.
        intent.putStringArrayListExtra("pkgList", pkgArray);

        this.detectDialog = new DetectDialog(context, intent, count);
        this.detectDialog.show();
    }

    protected void cancelDetectDialog(Activity currentActivity) {
        try {
            // A finishing activity skips the cancel, yet the finally block still forgets the
            // dialog; exceptions, such as from a null activity, are swallowed.
            if(this.detectDialog != null && !currentActivity.isFinishing()) {
                Utility.Logging("in cancelDetectDialog " + this.detectDialog.isShowing() + "   " + currentActivity.isFinishing());
                if(this.detectDialog.isShowing())
                    this.detectDialog.cancel();
            }
        } catch (Exception e){
        } finally {
            this.detectDialog = null;
        }
    }

    protected void exitDetectDialog(Activity activity, Activity calledActivity) {
        try {
            // Acts only when the destroyed activity is the one the lifecycle manager recorded as
            // called.
            if(this.detectDialog != null && calledActivity == activity) {
                Utility.Logging("in exitDetectDialog " + this.detectDialog.isShowing() + "   " + activity.isFinishing());
                if(this.detectDialog.isShowing())
                    this.detectDialog.cancel();
            }
        } catch (Exception e){
        } finally {
            this.detectDialog = null;
        }
    }
}
