/*
 * Handles the confirm button of the step dialog that walks a list of denied permissions one at a
 * time. On click it records a result in PermissionStateStore for the entry at
 * PermissionHelper.currentIndex and closes the shared dialog. It then either shows the dialog for
 * the next entry or reports the final outcome through PermissionHelper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class PermissionConfirmListener implements View.OnClickListener {
    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;

    public PermissionConfirmListener(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View view) {
        try {
            // The context is fetched through MethodDispatcher2. The argument array has length 1
            // when a decoded value parses above 1, and length 0 otherwise.
            final Context ctx = (Context) MethodDispatcher2.invoke(activity, MethodDispatcher2.contextCode,
                    new Object[Integer.parseInt(StringDecoder.decodeText(760016254, -593285998, -1412276825,
                            new byte[]{11}, -1843242364, false)) > 1 ? 1 : 0]);
            PermissionStateStore checker = PermissionStateStore.of(ctx);
            // The stored value uses the same decoded comparison as above: 0 when that value is at
            // most 1, otherwise 1.
            checker.setResult(permissions[PermissionHelper.currentIndex],
                    Integer.parseInt(StringDecoder.decodeText(760016254, -593285998, -1412276825, new byte[]{11},
                            -1843242364, false)) <= 1 ? 0 : 1);

            if (PermissionHelper.tmoneyDialog != null) {
                PermissionHelper.tmoneyDialog.dismiss();
            }

            // The result must be recorded before this call, because this call increments the
            // shared currentIndex that setResult just read.
            final boolean hasMore = PermissionHelper.advanceToNextPermission(activity, permissions);

            if (hasMore) {
                PermissionHelper.showPermissionDialog(activity, permissions, requestCode);
            } else {
                PermissionHelper.notifyPermissionResult(activity);
            }
        } catch (Throwable t) {
            // Checked throwables from the dispatched calls are rethrown unchanged, without
            // wrapping.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
