/*
 * Closes the explanation dialog if it is showing, then runs the call that openSettingsCode selects
 * on the activity through MethodDispatcher2. Throwables from either step are rethrown unchecked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class PermissionSettingsListener implements View.OnClickListener {
    private final Activity activity;

    public PermissionSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            if(PermissionHelper.permissionDialog != null && PermissionHelper.permissionDialog.isShowing()) {
                PermissionHelper.permissionDialog.dismiss();
            }

            // The argument array is empty when a decoded value parses to at most 1; otherwise it
            // has one slot, which is null.
            MethodDispatcher2.invoke(activity, MethodDispatcher2.openSettingsCode,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-2044143639, -2126535434, -1633369066,
                            1778960968, new byte[]{43}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
