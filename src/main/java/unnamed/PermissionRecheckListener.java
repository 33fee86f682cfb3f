/*
 * Handles the other button of the step dialog. It closes the shared dialog and moves on without
 * writing anything to PermissionStateStore, then shows the next entry or reports the final result.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class PermissionRecheckListener implements View.OnClickListener {
    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;

    public PermissionRecheckListener(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View view) {
        if (PermissionHelper.tmoneyDialog != null) {
            PermissionHelper.tmoneyDialog.dismiss();
        }

        // This call increments the shared currentIndex, so the next dialog shows the following
        // entry.
        final boolean hasMore = PermissionHelper.advanceToNextPermission(activity, permissions);

        if (hasMore) {
            PermissionHelper.showPermissionDialog(activity, permissions, requestCode);
        } else {
            PermissionHelper.notifyPermissionResult(activity);
        }
    }
}
