package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideActivity;

/**
 * The home screen's guide button: opens the use guide.
 */
public class GuideClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public GuideClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.setNextIntent(activity, new Intent(activity.getApplicationContext(), UseGuideActivity.class));
        activity.startActivity(MainActivity.getNextIntent(activity));
        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    }
}
