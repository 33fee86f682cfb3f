package appiron;

import com.fenlera.activity.MainActivity;
import com.fenlera.dto.AdminResult;
import com.fenlera.svc.widget.MoreMenuActivity;

/**
 * Shows the host's current notice title (posted by {@link NoticeTimerTask}).
 */
public class NoticeRunnable implements Runnable {

    private final MainActivity mainActivity;
    private final MoreMenuActivity moreMenuActivity;
    private final AdminResult result;

    public NoticeRunnable(MainActivity activity, AdminResult result) {
        this.mainActivity = activity;
        this.moreMenuActivity = null;
        this.result = result;
    }

    public NoticeRunnable(MoreMenuActivity activity, AdminResult result) {
        this.mainActivity = null;
        this.moreMenuActivity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        if (mainActivity != null) {
            mainActivity.titleNoticeFn(result);
        } else {
            moreMenuActivity.titleNoticeFn(result);
        }
    }
}
