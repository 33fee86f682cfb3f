package appiron;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.svc.customercenter.notice.activity.NoticeDetailActivity;
import com.fenlera.svc.widget.MoreMenuActivity;
import com.lorvito.tmoney.R;
import com.soldarix.log.LogHelper;

/**
 * Click on the notice shown by the host ({@link NoticeRunnable}): opens that notice's detail screen.
 */
public class NoticeClickListener implements View.OnClickListener {

    private final Activity activity;
    private final String notice;
    private final String title;

    public NoticeClickListener(MainActivity activity, String serialNo) {
        this.activity = activity;
        this.notice = serialNo;
        this.title = null;
    }

    public NoticeClickListener(MoreMenuActivity activity, String notice, String title) {
        this.activity = activity;
        this.notice = notice;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        LogHelper.d(NoticeClickListener.class.getSimpleName(), notice + " " + title);
        Intent intent = new Intent(activity, NoticeDetailActivity.class);
        intent.setData(Uri.parse(notice));
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    }
}
