package appiron;

import android.os.Message;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.PostpaidLimitIncrementInstance;

/** The restoration steps' outcome, handed to the restoration handler (success with the reply code, or the failure). */
public class RestorationStepListener implements LiveCheckStepInstance.OnLiveCheckStepListener {

    private final PostpaidLimitIncrementInstance host;

    public RestorationStepListener(PostpaidLimitIncrementInstance host) {
        this.host = host;
    }

    @Override
    public void onLiveCheckStepSuccess(String replCode) {
        host.restorationHandler.sendMessage(Message.obtain(host.restorationHandler, 0, replCode));
    }

    @Override
    public void onLiveCheckStepFail(String replCode, int errCode, String message) {
        host.restorationHandler.sendMessage(Message.obtain(host.restorationHandler, -1, errCode, 0, message));
    }
}
