package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.fenlera.dialog.TmoneyDialog;

/**
 * AppHelper under the name its callers use, with the names they call its members by: pending intents and their
 * flags, message dialogs, and the payment web view's set-up, error filter and clean-up.
 */
public class PendingIntentFactory extends AppHelper {

    private static PendingIntentFactory factory;

    public static synchronized PendingIntentFactory getInstance() {
        if (factory == null) {
            factory = new PendingIntentFactory();
        }
        return factory;
    }

    public PendingIntent getPendingIntent(Context context, String action, Class<?> targetClass, int requestCode,
            int flags) {
        return createNotificationIntent(context, action, targetClass, requestCode, flags);
    }

    public PendingIntent create(Context context, String action, Class<?> targetClass, int requestCode, int flags) {
        return createNotificationIntent(context, action, targetClass, requestCode, flags);
    }

    public PendingIntent getActivity(Context context, String action, Class<?> targetClass, int requestCode,
            int flags) {
        return createNotificationIntent(context, action, targetClass, requestCode, flags);
    }

    /** {@code baseFlags} with the immutability flag that new Android versions ask of a pending intent. */
    public int buildIntent(int baseFlags) {
        return withImmutableFlag(baseFlags);
    }

    public int createIntent(int baseFlags) {
        return withImmutableFlag(baseFlags);
    }

    public int getPendingIntentFlags() {
        return getDefaultPendingFlags();
    }

    public TmoneyDialog createDialog(Context context, String message, View.OnClickListener listener,
            String buttonText, boolean cancelable) {
        return showMessageDialog(context, message, listener, buttonText, cancelable);
    }

    public void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public int dpToPx(Context context, float dp) {
        return dpToPixelsContext(context, dp);
    }

    /** Whether the ad banner is shown: only when it can load, that is with a network. */
    public boolean isAdEnabled(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public void setWebView(WebView webView) {
        configureWebView(webView);
    }

    /** Whether a web view error with this code is one the page goes on after. */
    public boolean isIgnorableError(int errorCode) {
        return isValidResultCode(errorCode);
    }

    public void onFinish(Activity activity, WebView webView) {
        destroyWebView(activity, webView);
    }
}
