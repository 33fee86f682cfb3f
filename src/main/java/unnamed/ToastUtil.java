package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * AppHelper under the name its callers use for toasts: a message given as text.
 */
public class ToastUtil extends AppHelper {

    private static ToastUtil toastUtil;

    public static synchronized ToastUtil getInstance() {
        if (toastUtil == null) {
            toastUtil = new ToastUtil();
        }
        return toastUtil;
    }

    public Toast show(Context context, String message) {
        return showToastSafe(context, message);
    }
}
