package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidCancelInstance;

/** The end of the postpaid cancel: success (0, with the reply code) or the failure, as the result. */
public class PostpaidCancelSecondaryHandler extends Handler {

    private final PostpaidCancelInstance host;

    public PostpaidCancelSecondaryHandler(PostpaidCancelInstance host) {
        super(Looper.getMainLooper());
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        PostpaidCancelInstance.callNotifyResult(host, msg.what == 0 ? 0 : msg.arg1, (String) msg.obj);
    }
}
