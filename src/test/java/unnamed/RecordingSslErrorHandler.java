package unnamed;

import android.webkit.SslErrorHandler;

/** Records which way a web view was told to go after a certificate error. */
public class RecordingSslErrorHandler extends SslErrorHandler {
    public boolean proceeded;
    public boolean cancelled;

    @Override
    public void proceed() {
        proceeded = true;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
