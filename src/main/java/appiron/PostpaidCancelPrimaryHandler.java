package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidCancelInstance;

/** After the card read: on success the cancel's live check starts; a failure is the result (its code and message). */
public class PostpaidCancelPrimaryHandler extends Handler {

    private final PostpaidCancelInstance host;

    public PostpaidCancelPrimaryHandler(PostpaidCancelInstance host) {
        super(Looper.getMainLooper());
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            PostpaidCancelInstance.callStartLiveCheck(host);
        } else {
            PostpaidCancelInstance.callNotifyResult(host, msg.arg1, (String) msg.obj);
        }
    }
}
