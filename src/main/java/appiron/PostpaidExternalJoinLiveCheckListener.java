package appiron;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.content.instance.PostpaidExternalJoinInstance;

/** The join's live check: success sets the alarms up again and ends the join well; a failure ends it with its code. */
public class PostpaidExternalJoinLiveCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {

    private final PostpaidExternalJoinInstance host;

    public PostpaidExternalJoinLiveCheckListener(PostpaidExternalJoinInstance host) {
        this.host = host;
    }

    @Override
    public void onLiveCheckStepSuccess(String replCode) {
        PostpaidExternalJoinInstance.callFinishJoin(host);
    }

    @Override
    public void onLiveCheckStepFail(String replCode, int errCode, String message) {
        PostpaidExternalJoinInstance.callNotifyFailure(host, errCode, message);
    }
}
