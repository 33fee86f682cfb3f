/*
 * Closes the shared step dialog on cancel. PermissionHelper.tmoneyDialog must already be set,
 * because it is read without a null check.
 */
package unnamed;

import android.content.DialogInterface;

public class PermissionDismissListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        PermissionHelper.tmoneyDialog.dismiss();
    }
}
