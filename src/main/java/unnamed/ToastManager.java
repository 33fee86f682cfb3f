package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * AppHelper under the name its callers use for toasts: a message given by its resource id.
 */
public class ToastManager extends AppHelper {

    private static ToastManager toastManager;

    public static synchronized ToastManager getInstance() {
        if (toastManager == null) {
            toastManager = new ToastManager();
        }
        return toastManager;
    }

    public Toast showToast(Context context, int messageId) {
        return showToastResId(context, messageId);
    }
}
