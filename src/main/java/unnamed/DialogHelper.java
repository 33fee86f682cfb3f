package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.fenlera.dialog.TmoneyDialog;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * AppHelper under the name its callers use, with the names they call its members by: alert, error and confirm
 * dialogs (as one-shot streams or as the dialog), toasts, titles, and the refresh the open screens listen for.
 */
public class DialogHelper extends AppHelper {

    private static DialogHelper dialogHelper;

    private Context context;

    public static synchronized DialogHelper getInstance() {
        if (dialogHelper == null) {
            dialogHelper = new DialogHelper();
        }
        return dialogHelper;
    }

    public static DialogHelper instance() {
        return getInstance();
    }

    public static DialogHelper getInstance(Context context) {
        DialogHelper helper = getInstance();
        helper.context = context.getApplicationContext();
        return helper;
    }

    /** An alert with a title on the screen in front (callers that hold no context). */
    public static void showDialog(String title, String message) {
        AlertHelper.showAlert(title, message);
    }

    /** Tells the open screens to load their data again. */
    public void refresh() {
        notifyWidgetUpdate(context);
    }

    public void applyTitleStyle(TextView title) {
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
    }

    public void setTitle(TextView title, String text) {
        title.setText(text);
    }

    /** A one-button alert; completes when it is confirmed. */
    public Completable createAlertDialog(Context context, String message, String buttonText) {
        return showConfirmDialogAsync(context, message, buttonText);
    }

    public Completable showError(Context context, String message, String buttonText) {
        return showConfirmDialogAsync(context, message, buttonText);
    }

    public Completable showConfirm(Context context, String message, String buttonText) {
        return showConfirmDialogAsync(context, message, buttonText);
    }

    /** A two-button question; gives which button was pressed. */
    public Single<Boolean> showConfirm(Context context, String message, String leftButton, String rightButton) {
        return showConfirmSingle(context, message, leftButton, rightButton);
    }

    public TmoneyDialog createDialog(Context context, String message, View.OnClickListener listener, String buttonText,
            boolean cancelable) {
        return showMessageDialog(context, message, listener, buttonText, cancelable);
    }

    public TmoneyDialog showDialog(Context context, String message, View.OnClickListener listener, String buttonText,
            boolean cancelable) {
        return showMessageDialog(context, message, listener, buttonText, cancelable);
    }

    public TmoneyDialog showOneButtonDialog(Context context, String message, View.OnClickListener listener,
            String buttonText, boolean cancelable) {
        return showMessageDialog(context, message, listener, buttonText, cancelable);
    }

    public TmoneyDialog showAlertDialog(Context context, String message, View.OnClickListener listener,
            String buttonText, boolean cancelable) {
        return showMessageDialog(context, message, listener, buttonText, cancelable);
    }

    public void showInfo(Context context, String message) {
        showToast(context, message);
    }

    public void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public void showToast(Context context, int messageId) {
        showToastResId(context, messageId);
    }
}
