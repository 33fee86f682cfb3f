/*
 * Shows a confirm dialog on the looper this handler was built with, and opens
 * UpdateInstallLguActivity when the dialog's result is true. StoreInstaller builds it on the main
 * looper and sends it one empty message, so the dialog is built while that message is dispatched.
 * The message text and both button labels are string resources looked up through the held
 * activity. If starting the activity fails, the user gets a toast instead; any other throwable is
 * rethrown unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvito.tmoney.R;
import com.fenlera.activity.UpdateInstallLguActivity;

public class LguInstallHandler extends Handler {

    /**
     * Dialog host, string source and launch source. It is held for the handler's whole life, so a
     * message still queued keeps this activity referenced.
     */
    public final Activity activity;

    public LguInstallHandler(Looper looper, Activity activity)
    {
        super(looper);
        this.activity = activity;
    }

    /**
     * The dialog logic runs after the normal dispatch for every message this handler receives,
     * whatever its what value, so each sent message shows one more dialog.
     */
    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);

            LLog.d(StoreInstaller.logTag, StringDecoder.decodeMessage(780242511, -1736195713, new byte[]{}, -805447849, false));

            AppHelper appHelper = AppHelper.getInstance();

            int messageId = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1814318278, 1626459859, false))
                    <= 2131822558 ? R.string.msg_err_00_11 : R.string.msg_err_00_12;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(617121635, 672318785,
                    -85454823, new byte[]{-85}, -430339225, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeIndex(-1864460952, new byte[]{105}, 932218369,
                    -1062713034, false)) > 1 ? 1 : 0] = messageId;
            // Resolves the chosen id to text through CoreCalls.GET_STRING on the activity, using
            // the argument array built just above; the two button labels below are resolved the
            // same way.
            String message = (String) CoreCalls.invoke(this.activity, CoreCalls.GET_STRING, messageArgs);

            int cancelId = Integer.parseInt(StringDecoder.decodeLimit(1951031103, -738697911, new byte[]{}, false))
                    > 2131821579 ? R.string.btn_cancel : R.string.btn_back;
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(617121635, 672318785,
                    -85454823, new byte[]{-85}, -430339225, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decodeIndex(-1864460952, new byte[]{105}, 932218369,
                    -1062713034, false)) > 1 ? 1 : 0] = cancelId;
            String cancelText = (String) CoreCalls.invoke(this.activity, CoreCalls.GET_STRING, cancelArgs);

            int confirmId = Integer.parseInt(StringDecoder.decodeFlag(2031815241, -1565967478, -598468968,
                    new byte[]{}, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
            Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(617121635, 672318785,
                    -85454823, new byte[]{-85}, -430339225, false)) > 0 ? 1 : 0];
            confirmArgs[Integer.parseInt(StringDecoder.decodeIndex(-1864460952, new byte[]{105}, 932218369,
                    -1062713034, false)) > 1 ? 1 : 0] = confirmId;

            // The first three arguments are the message, then the cancel and confirm labels. The
            // subscriber gets the dialog's result b and acts only when b's boolean value is true;
            // otherwise nothing further happens.
            appHelper.showConfirmSingle(this.activity
                    , message
                    , cancelText
                    , (String) CoreCalls.invoke(this.activity, CoreCalls.GET_STRING, confirmArgs)).subscribe(b -> {
                try {
                    if ((Boolean) CoreCalls.invoke(b, CoreCalls.BOOLEAN_VALUE, new Object[0])) {
                        try {
                            // Any Exception from the launch is caught here, so it never reaches
                            // the subscriber; the user is told by a toast instead.
                            activity.startActivity(new Intent(activity, UpdateInstallLguActivity.class));
                        } catch (Exception ignore) {
                            AppHelper toastHelper = AppHelper.getInstance();
                            // The toast needs a Context, which is taken from the same activity
                            // that hosts the dialog.
                            Context context = (Context) ActivityCalls.invoke(activity, ActivityCalls.GET_CONTEXT,
                                    new Object[0]);
                            int toastId = Integer.parseInt("") <= 2131824912 ? R.string.toast_msg_err_00_11
                                    : R.string.toast_msg_err_00_12;
                            toastHelper.showToast(context,
                                    (String) CoreCalls.invoke(activity, CoreCalls.GET_STRING, new Object[]{toastId}));
                        }
                    }
                } catch (Throwable t) {
                    // Passes the throwable out of the subscriber as is, without wrapping it, even
                    // when it is a checked exception.
                    throw rethrow(t);
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it. The cast to T is erased at run
     * time, so the original object is thrown unchanged; the RuntimeException return type only lets
     * callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
