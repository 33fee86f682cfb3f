package appiron;

import android.os.Message;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.PostpaidLimitIncrementInstance;

/** The increment step's outcome, handed to the increment handler (success with the reply code, or the failure). */
public class IncrementStepListener implements LiveCheckStepInstance.OnLiveCheckStepListener {

    private final PostpaidLimitIncrementInstance host;

    public IncrementStepListener(PostpaidLimitIncrementInstance host) {
        this.host = host;
    }

    @Override
    public void onLiveCheckStepSuccess(String replCode) {
        host.incrementHandler.sendMessage(Message.obtain(host.incrementHandler, 0, replCode));
    }

    @Override
    public void onLiveCheckStepFail(String replCode, int errCode, String message) {
        host.incrementHandler.sendMessage(Message.obtain(host.incrementHandler, -1, errCode, 0, message));
    }
}
