package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidLimitIncrementInstance;

/** After the card read: on success the limit restoration starts; a failure is the result (its code and message). */
public class LimitCheckHandler extends Handler {

    private final PostpaidLimitIncrementInstance host;

    public LimitCheckHandler(PostpaidLimitIncrementInstance host) {
        super(Looper.getMainLooper());
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            PostpaidLimitIncrementInstance.callStartRestoration(host);
        } else {
            PostpaidLimitIncrementInstance.callNotifyResult(host, msg.arg1, (String) msg.obj);
        }
    }
}
