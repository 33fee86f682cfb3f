/*
 * Shows a confirm dialog on its looper, and on a true result calls
 * StoreInstaller.registerSlideInstallStore with the held activity, which in turn queries storage
 * and opens a store page. StoreInstaller creates it on the main looper and sends one empty message
 * to trigger it. If that call fails, a toast is shown instead; other throwables are rethrown
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvito.tmoney.R;

public class SlideInstallHandler extends Handler
{
    /**
     * Used to resolve the strings, to host the dialog, and as the Context passed to
     * registerSlideInstallStore. It stays referenced while a message is still queued.
     */
    public final Activity activity;

    public SlideInstallHandler(Looper looper, Activity activity)
    {
        super(looper);
        this.activity = activity;
    }

    /**
     * The dialog is built after the base dispatch for every message, not only the empty one
     * StoreInstaller sends, so each message shows another dialog.
     */
    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);

            LLog.d(StoreInstaller.logTag, StringDecoder.decodeMessage(1201407193, -529764612, new byte[]{}, -1656128369, false));

            AppHelper appHelper = AppHelper.getInstance();

            int messageId = Integer.parseInt(StringDecoder.decodeOffset(-1578145537, 177077625, new byte[]{},
                    -1615502197, -197368690, false)) > 2131822573 ? R.string.msg_err_07_02 : R.string.msg_err_07_01;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{62}, -1705995121,
                    -1920123471, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeSymbol(-1785104725, new byte[]{-115}, 1058436480,
                    false)) > 1 ? 1 : 0] = messageId;
            // The message text comes from CoreCalls.GET_STRING on the activity, using the argument
            // array prepared just above; the button labels follow the same pattern.
            String message = (String) CoreCalls.invoke(this.activity, CoreCalls.GET_STRING, messageArgs);

            int cancelId = Integer.parseInt(StringDecoder.decodeLabel(new byte[]{}, -505432860, 1179109445,
                    -1479400149, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back;
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{62}, -1705995121,
                    -1920123471, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decodeSymbol(-1785104725, new byte[]{-115}, 1058436480,
                    false)) > 1 ? 1 : 0] = cancelId;
            String cancelText = (String) CoreCalls.invoke(this.activity, CoreCalls.GET_STRING, cancelArgs);

            int confirmId = Integer.parseInt(StringDecoder.decodeFlag(1702097579, -991034579, 96248205,
                    new byte[]{}, false)) > 2131821585 ? R.string.btn_close : R.string.btn_check;
            Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{62}, -1705995121,
                    -1920123471, false)) > 0 ? 1 : 0];
            confirmArgs[Integer.parseInt(StringDecoder.decodeSymbol(-1785104725, new byte[]{-115}, 1058436480,
                    false)) > 1 ? 1 : 0] = confirmId;

            // The subscriber reads b's boolean value. Only a true result starts the storage query;
            // a false one ends the flow silently.
            appHelper.showConfirmSingle(this.activity
                    , message
                    , cancelText
                    , (String) CoreCalls.invoke(this.activity, CoreCalls.GET_STRING, confirmArgs)).subscribe(b -> {
                try {
                    if ((Boolean) CoreCalls.invoke(b, CoreCalls.BOOLEAN_VALUE, new Object[0])) {
                        try {
                            // This call only starts an asynchronous query, so an Exception caught
                            // here comes from starting it. Failures after that happen later in
                            // StoreQueryListener and are not turned into this toast.
                            StoreInstaller.registerSlideInstallStore(activity);
                        } catch (Exception ignore) {
                            AppHelper toastHelper = AppHelper.getInstance();
                            Context context = (Context) ActivityCalls.invoke(activity, ActivityCalls.GET_CONTEXT,
                                    new Object[0]);
                            int toastId = Integer.parseInt("") <= 2131824915 ? R.string.toast_msg_err_07_01
                                    : R.string.toast_msg_err_11_00;
                            toastHelper.showToast(context,
                                    (String) CoreCalls.invoke(activity, CoreCalls.GET_STRING, new Object[]{toastId}));
                        }
                    }
                } catch (Throwable t) {
                    // Lets a throwable leave the subscriber as the same object, with no wrapping.
                    throw rethrow(t);
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Generic sneaky throw: T is erased at run time, so the original throwable is thrown without
     * being wrapped or declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
