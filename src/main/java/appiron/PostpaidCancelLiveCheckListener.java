package appiron;

import android.os.Message;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.PostpaidCancelInstance;

/** The cancel's live check outcome, handed to the secondary handler (success with the reply code, or the failure). */
public class PostpaidCancelLiveCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {

    private final PostpaidCancelInstance host;

    public PostpaidCancelLiveCheckListener(PostpaidCancelInstance host) {
        this.host = host;
    }

    @Override
    public void onLiveCheckStepSuccess(String replCode) {
        host.secondaryHandler.sendMessage(Message.obtain(host.secondaryHandler, 0, replCode));
    }

    @Override
    public void onLiveCheckStepFail(String replCode, int errCode, String message) {
        host.secondaryHandler.sendMessage(Message.obtain(host.secondaryHandler, -1, errCode, 0, message));
    }
}
