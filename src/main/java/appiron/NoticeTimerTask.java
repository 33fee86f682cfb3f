package appiron;

import com.fenlera.activity.MainActivity;
import com.fenlera.svc.widget.MoreMenuActivity;

import java.util.TimerTask;

/**
 * Every tick of the notice timer: moves to the next of the notices (back to the first after the
 * last) and has the host show it on the UI thread.
 */
public class NoticeTimerTask extends TimerTask {

    private final MainActivity mainActivity;
    private final MoreMenuActivity moreMenuActivity;
    private final int totalCount;

    public NoticeTimerTask(MainActivity activity, int totalCount) {
        this.mainActivity = activity;
        this.moreMenuActivity = null;
        this.totalCount = totalCount;
    }

    public NoticeTimerTask(MoreMenuActivity activity, int totalCount) {
        this.mainActivity = null;
        this.moreMenuActivity = activity;
        this.totalCount = totalCount;
    }

    @Override
    public void run() {
        if (mainActivity != null) {
            if (MainActivity.incrementNoticeIndex(mainActivity) + 1 >= totalCount) {
                MainActivity.setNoticeIndex(mainActivity, 0);
            }
            Runnable showNotice = MainActivity.getNoticeRunnable(mainActivity);
            if (showNotice != null) {
                mainActivity.runOnUiThread(showNotice);
            }
        } else if (moreMenuActivity.noticeRunnable != null) {
            moreMenuActivity.adminHandler.post(moreMenuActivity.noticeRunnable);
        }
    }
}
