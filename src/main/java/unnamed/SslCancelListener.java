/*
 * Click handler for a certificate-error dialog: it dismisses the helper's shared dialog, passes
 * the stored SslErrorHandler to HandlerDispatcher under its cancel id, and then clears the dialog
 * field.
 */
package unnamed;

import android.view.View;
import android.webkit.SslErrorHandler;

public class SslCancelListener implements View.OnClickListener {
    public final AppHelper helper;
    public final SslErrorHandler handler;

    public SslCancelListener(AppHelper helper, SslErrorHandler handler) {
        this.helper = helper;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        try {
            // This assumes helper.certDialog is set; a null field throws NullPointerException
            // here, which the catch rethrows.
            this.helper.certDialog.dismiss();
            HandlerDispatcher.dispatchCall(this.handler, HandlerDispatcher.cancelId,
                    new Object[Integer.parseInt(StringDecoder.decode(890850777, -996374786, -342021708,
                    new byte[]{-52}, -1253906896, false)) <= 1 ? 0 : 1]);
            // The field is cleared only after both calls succeed, so if either throws, the helper
            // keeps its reference.
            this.helper.certDialog = null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
