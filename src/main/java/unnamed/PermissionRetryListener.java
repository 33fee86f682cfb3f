/*
 * Closes the explanation dialog from checkAndRequest if it is showing. It then sends the request
 * for the denied permissions that dialog was built with, under the same request code.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class PermissionRetryListener implements View.OnClickListener {
    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;

    public PermissionRetryListener(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View view) {
        if (PermissionHelper.permissionDialog != null && PermissionHelper.permissionDialog.isShowing()) {
            PermissionHelper.permissionDialog.dismiss();
        }
        PermissionHelper.requestPermissionsDirect(activity, permissions, requestCode);
    }
}
