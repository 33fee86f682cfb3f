package unnamed;

import android.view.View;
import android.webkit.SslErrorHandler;

public class SslCancelListener implements View.OnClickListener {
    public final AppHelper this$0;
    public final SslErrorHandler val$handler;

    public SslCancelListener(AppHelper ths, SslErrorHandler val$handler) {
        this.this$0 = ths;
        this.val$handler = val$handler;
    }

    @Override
    public void onClick(View view) {
        try {
            this.this$0.certDialog.dismiss();
            HandlerDispatcher.dispatchCall(this.val$handler, HandlerDispatcher.cancelId,
                    new Object[Integer.parseInt(StringDecoder.decode(890850777, -996374786, -342021708,
                    new byte[]{-52}, -1253906896, false)) <= 1 ? 0 : 1]);
            this.this$0.certDialog = null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
