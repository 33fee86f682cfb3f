/*
 * Click handler for a certificate-error dialog. It dismisses the helper's dialog and dispatches
 * the cancel id on the stored SslErrorHandler. It then clears the dialog field and dispatches an
 * action on the stored activity through BridgeDispatcher.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.webkit.SslErrorHandler;

public class SslProceedListener implements View.OnClickListener {
    public final AppHelper helper;
    public final SslErrorHandler handler;
    public final Activity activity;

    public SslProceedListener(AppHelper helper, SslErrorHandler handler, Activity activity) {
        this.helper = helper;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.helper.certDialog.dismiss();
            HandlerDispatcher.dispatchCall(this.handler, HandlerDispatcher.cancelId,
                    new Object[Integer.parseInt(StringDecoder.decode(348956078, new byte[]{-68}, 1348282306, false))
                    > 1 ? 1 : 0]);
            // The field is nulled before the activity dispatch, so a failure in that dispatch
            // still leaves it cleared.
            this.helper.certDialog = null;
            BridgeDispatcher.dispatchCall(this.activity, BridgeDispatcher.activityActionId,
                    new Object[Integer.parseInt(StringDecoder.decode(348956078, new byte[]{-68}, 1348282306, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so any throwable escapes unwrapped even though onClick
        // declares none.
        throw (T) thrown;
    }
}
