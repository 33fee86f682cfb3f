package unnamed;

import android.view.View;
import android.webkit.SslErrorHandler;

public class AppHelper$2 implements View.OnClickListener {
    public final AppHelper this$0;
    public final SslErrorHandler val$handler;

    public AppHelper$2(AppHelper ths, SslErrorHandler val$handler) {
        this.this$0 = ths;
        this.val$handler = val$handler;
    }

    @Override
    public void onClick(View view) {
        try {
            this.this$0.dialog.dismiss();
            HandlerDispatcher.dispatchCall(this.val$handler, HandlerDispatcher.cancelId,
                    new Object[Integer.parseInt(StringDecoder.decode(890850777, -996374786, -342021708,
                    new byte[]{-52}, -1253906896, false)) <= 1 ? 0 : 1]);
            this.this$0.dialog = null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
