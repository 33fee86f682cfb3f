package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidLimitIncrementInstance;

/** After the restoration steps: on success the limit increment starts; a failure is the result. */
public class LimitRestorationHandler extends Handler {

    private final PostpaidLimitIncrementInstance host;

    public LimitRestorationHandler(PostpaidLimitIncrementInstance host) {
        super(Looper.getMainLooper());
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            PostpaidLimitIncrementInstance.callStartIncrement(host);
        } else {
            PostpaidLimitIncrementInstance.callNotifyResult(host, msg.arg1, (String) msg.obj);
        }
    }
}
