/*
 * Shows the click result's message in a dialog through AppHelper.showMessageDialog, using the
 * router's context and dismissListener, and stores the returned dialog in router.dialog. The
 * button label and the final boolean argument both come from decoded strings parsed as integers,
 * and any throwable is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorvito.tmoney.R;
import com.fenlera.dto.AdClickResult;

public class AdResultDialogRunnable implements Runnable {
    public final AdRequestThread handler;
    public final AdClickResult result;

    public AdResultDialogRunnable(AdRequestThread handler, AdClickResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            AdvertiseSchemeRouter router = this.handler.router;
            AppHelper helper = AppHelper.getInstance();
            Context context = this.handler.router.context;
            String resultMessage = this.result.getResultMessage();
            View.OnClickListener listener = this.handler.router.dismissListener;
            Context stringContext = this.handler.router.context;
            // Picks btn_check when the parsed value is at most 2131821585 and btn_close otherwise.
            // A decoded string that is not an integer makes parseInt throw, and the exception is
            // rethrown.
            int buttonTextId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                    1882003148, 1226917201, -2066287589, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
            int getStringId = MethodDispatcher.GET_STRING;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-2092830863, new byte[]{18}, 1172729449, -181969269,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(391624916, -574940763, -24997314, 784894885, new byte[]{-101}, false)) > 1
                    ? 1 : 0] = buttonTextId;
            // The last argument is true only when the parsed decoded value is greater than 1. The
            // button text comes from GET_STRING on the router's context.
            router.dialog = helper.showMessageDialog(context, resultMessage, listener, (String) MethodDispatcher.invokeOperation(stringContext, getStringId, args),
                    Integer.parseInt(StringDecoder.decode(391624916, -574940763, -24997314, 784894885, new byte[]{-101}, false))
                    > 1);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Uses the same unchecked cast as the other runnables, so the throwable is thrown with no
        // wrapper.
        throw (T) thrown;
    }
}
