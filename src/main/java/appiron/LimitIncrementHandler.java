package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidLimitIncrementInstance;

/** The end of the limit increment: success (code 0, with the reply code) or the failure, as the result. */
public class LimitIncrementHandler extends Handler {

    private final PostpaidLimitIncrementInstance host;

    public LimitIncrementHandler(PostpaidLimitIncrementInstance host) {
        super(Looper.getMainLooper());
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            PostpaidLimitIncrementInstance.callNotifyResult(host, 0, (String) msg.obj);
        } else {
            PostpaidLimitIncrementInstance.callNotifyResult(host, msg.arg1, (String) msg.obj);
        }
    }
}
