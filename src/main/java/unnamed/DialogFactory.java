package unnamed;

import android.content.Context;
import android.view.View;

import com.fenlera.dialog.TmoneyDialog;

/**
 * AppHelper under the name its callers use, with the names they call its members by: one- and two-button dialogs,
 * toasts, and HTML text for the dialogs.
 */
public class DialogFactory extends AppHelper {

    private static DialogFactory dialogFactory;

    public static synchronized DialogFactory getInstance() {
        if (dialogFactory == null) {
            dialogFactory = new DialogFactory();
        }
        return dialogFactory;
    }

    public static DialogFactory instance() {
        return getInstance();
    }

    public TmoneyDialog createConfirmDialog(Context context, String message, View.OnClickListener listener,
            String buttonText, boolean cancelable) {
        return showMessageDialog(context, message, listener, buttonText, cancelable);
    }

    public TmoneyDialog createOneButtonDialog(Context context, String message, View.OnClickListener listener,
            String buttonText, boolean cancelable) {
        return showMessageDialog(context, message, listener, buttonText, cancelable);
    }

    public TmoneyDialog createSingleButtonDialog(Context context, String message, View.OnClickListener listener,
            String buttonText, boolean cancelable) {
        return showMessageDialog(context, message, listener, buttonText, cancelable);
    }

    public TmoneyDialog createDialog(Context context, String message, View.OnClickListener leftListener,
            View.OnClickListener rightListener, String leftButton, String rightButton, boolean cancelable) {
        return showTwoButtonDialog(context, message, leftListener, rightListener, leftButton, rightButton, cancelable);
    }

    /** The message (string resource) as a toast. */
    public void show(Context context, int messageId) {
        showToastResId(context, messageId);
    }

    public void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public CharSequence toSpanned(String html) {
        return htmlToSpanned(html);
    }
}
