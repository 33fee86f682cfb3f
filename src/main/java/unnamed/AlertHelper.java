package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.webkit.WebView;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.dialog.TmoneyDialog;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * AppHelper under the name its callers use, with the names they call its members by: alert and confirm dialogs,
 * toasts, and the web view's set-up, error filter and clean-up.
 */
public class AlertHelper extends AppHelper {

    private static AlertHelper alertHelper;

    public static synchronized AlertHelper getInstance() {
        if (alertHelper == null) {
            alertHelper = new AlertHelper();
        }
        return alertHelper;
    }

    /** A one-button alert; completes when it is confirmed. */
    public Completable showAlert(Context context, String message, String buttonText) {
        return showConfirmDialogAsync(context, message, buttonText);
    }

    /** A two-button question; gives which button was pressed. */
    public Single<Boolean> showConfirm(Context context, String message, String leftButton, String rightButton) {
        return showConfirmSingle(context, message, leftButton, rightButton);
    }

    /** An alert with a title on the screen in front (callers that hold no context). */
    public static void showAlert(String title, String message) {
        Activity activity = CApplication.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TmoneyDialog[] shown = new TmoneyDialog[1];
        shown[0] = new TmoneyDialog(activity, title, message, view -> shown[0].dismiss(),
                activity.getString(R.string.btn_check), Gravity.CENTER);
        shown[0].show();
    }

    public void setupWebView(WebView webView) {
        configureWebView(webView);
    }

    public void releaseWebView(Activity activity, WebView webView) {
        destroyWebView(activity, webView);
    }

    /** Whether a web view error with this code is one the page goes on after. */
    public boolean isIgnorableError(int errorCode) {
        return isValidResultCode(errorCode);
    }
}
