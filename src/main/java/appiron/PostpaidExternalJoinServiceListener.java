package appiron;

import android.os.Message;

import com.fenlera.content.instance.PostpaidExternalJoinInstance;
import com.fenlera.content.instance.ServiceJoinInstance;

/** The service join's outcome, handed to the secondary handler (its failure with the message). */
public class PostpaidExternalJoinServiceListener implements ServiceJoinInstance.OnServiceJoinListener {

    private final PostpaidExternalJoinInstance host;

    public PostpaidExternalJoinServiceListener(PostpaidExternalJoinInstance host) {
        this.host = host;
    }

    @Override
    public void onServiceJoinSuccess(String title, String message) {
        host.secondaryHandler.sendEmptyMessage(0);
    }

    @Override
    public void onServiceJoinFail(String title, String cdKey, String message) {
        host.secondaryHandler.sendMessage(Message.obtain(host.secondaryHandler, -1, message));
    }
}
