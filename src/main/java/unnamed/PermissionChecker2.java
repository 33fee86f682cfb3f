/*
 * Reports whether both the coarse and the fine location permission are granted, querying each one
 * through OperationDispatcher's permission-check operation; LOCATION_PERMISSIONS lists the same
 * two permissions.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionChecker2 {
    public static boolean hasLocationPermission(Context context) {
        try {
            boolean flagEnabled = false;

            // Both results must equal PERMISSION_GRANTED. Because && short-circuits, fine location
            // is not queried when coarse location is denied.
            if ((Integer) OperationDispatcher.dispatch(context, OperationDispatcher.PERMISSION_CHECK_OP, new Object[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}) == PackageManager.PERMISSION_GRANTED && (Integer) OperationDispatcher.dispatch(context, OperationDispatcher.PERMISSION_CHECK_OP, new Object[]{android.Manifest.permission.ACCESS_FINE_LOCATION}) == PackageManager.PERMISSION_GRANTED) {
                flagEnabled = true;
            }
            return flagEnabled;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static String[] LOCATION_PERMISSIONS = new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
