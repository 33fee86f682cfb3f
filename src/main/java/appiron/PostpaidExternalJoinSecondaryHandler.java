package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidExternalJoinInstance;

/** After the service join: on success the live check (step 3) starts; a failure ends the join. */
public class PostpaidExternalJoinSecondaryHandler extends Handler {

    private final PostpaidExternalJoinInstance host;

    public PostpaidExternalJoinSecondaryHandler(PostpaidExternalJoinInstance host) {
        super(Looper.getMainLooper());
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            PostpaidExternalJoinInstance.callStartLiveCheck(host);
        } else {
            PostpaidExternalJoinInstance.callNotifyFailure(host, msg.arg1, (String) msg.obj);
        }
    }
}
