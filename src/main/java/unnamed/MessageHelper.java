package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.fenlera.dialog.TmoneyDialog;

/**
 * AppHelper under the name its callers use (toasts, message dialogs), with the log lines of the web pages: alerts
 * and errors with their stack traces.
 */
public class MessageHelper extends AppHelper {

    private static MessageHelper helper;

    public static synchronized MessageHelper getInstance() {
        if (helper == null) {
            helper = new MessageHelper();
        }
        return helper;
    }

    public TmoneyDialog createDialog(Context context, String message, View.OnClickListener listener,
            String buttonText, boolean cancelable) {
        return showMessageDialog(context, message, listener, buttonText, cancelable);
    }

    /** Logs an alert a page could not show. */
    public static void showAlert(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static String stackTraceOf(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
