/*
 * Shows a single toast through AppHelper.showToast on the router's context, with its text looked
 * up by GET_STRING. The message resource is chosen by comparing a parsed decoded string with a
 * threshold, and any throwable is rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import com.lorvito.tmoney.R;

public class ToastRunnable implements Runnable {
    public final AdRequestThread handler;

    public ToastRunnable(AdRequestThread handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            AppHelper helper = AppHelper.getInstance();
            Context context = this.handler.router.context;
            Context stringContext = this.handler.router.context;
            // Uses toast_str_fromjson_msg_2 when the parsed value is at most 2131824975 and
            // toast_str_keypad_error_msg_1 otherwise. A value that is not an integer makes
            // parseInt throw.
            int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -398003135, 1085261864, false)) <= 2131824975 ? R.string.toast_str_fromjson_msg_2
                    : R.string.toast_str_keypad_error_msg_1;
            int getStringId = MethodDispatcher.GET_STRING;
            // The array's length and the slot holding the resource id each come from parsing a
            // decoded string and comparing it with a threshold.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(78704692, -461525448, new byte[]{60}, -794766219,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(710425514, 659329311, 579207751, new byte[]{60}, 1527783933, false)) > 1
                    ? 1 : 0] = messageId;
            helper.showToast(context, (String) MethodDispatcher.invokeOperation(stringContext, getStringId, args));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the caught throwable through an unchecked cast, so it leaves run as is.
        throw (T) thrown;
    }
}
