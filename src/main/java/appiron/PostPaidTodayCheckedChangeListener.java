package appiron;

import android.widget.CompoundButton;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/**
 * "Don't show again" on the postpaid home tutorial: checked, the tutorial counts as seen; unchecked, it shows again.
 */
public class PostPaidTodayCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final MainPostPaidTutorialActivity activity;

    public PostPaidTodayCheckedChangeListener(MainPostPaidTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MainPostPaidTutorialActivity.getMainData(activity).setPostTutorial(isChecked ? 1 : 0);
    }
}
