package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.content.instance.PostpaidExternalJoinInstance;

/** After the card read: on success the service join starts; a failure (or no limit amount set) ends the join. */
public class PostpaidExternalJoinPrimaryHandler extends Handler {

    private final PostpaidExternalJoinInstance host;

    public PostpaidExternalJoinPrimaryHandler(PostpaidExternalJoinInstance host) {
        super(Looper.getMainLooper());
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            PostpaidExternalJoinInstance.callStartServiceJoin(host);
        } else {
            PostpaidExternalJoinInstance.callNotifyFailure(host, msg.arg1, (String) msg.obj);
        }
    }
}
