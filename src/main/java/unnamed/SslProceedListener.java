package unnamed;

import android.app.Activity;
import android.view.View;
import android.webkit.SslErrorHandler;

public class SslProceedListener implements View.OnClickListener {
    public final AppHelper this$0;
    public final SslErrorHandler val$handler;
    public final Activity val$activity;

    public SslProceedListener(AppHelper ths, SslErrorHandler val$handler, Activity val$activity) {
        this.this$0 = ths;
        this.val$handler = val$handler;
        this.val$activity = val$activity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.this$0.certDialog.dismiss();
            HandlerDispatcher.dispatchCall(this.val$handler, HandlerDispatcher.okId,
                    new Object[Integer.parseInt(StringDecoder.decode(348956078, new byte[]{-68}, 1348282306, false))
                    > 1 ? 1 : 0]);
            this.this$0.certDialog = null;
            BridgeDispatcher.dispatchCall(this.val$activity, BridgeDispatcher.activityActionId,
                    new Object[Integer.parseInt(StringDecoder.decode(348956078, new byte[]{-68}, 1348282306, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
