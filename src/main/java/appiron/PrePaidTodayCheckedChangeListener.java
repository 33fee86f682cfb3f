package appiron;

import android.widget.CompoundButton;

import com.fenlera.activity.MainPrePaidTutorialActivity;

/**
 * "Don't show again" on the prepaid home tutorial: checked, the tutorial counts as seen; unchecked, it shows again.
 */
public class PrePaidTodayCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final MainPrePaidTutorialActivity activity;

    public PrePaidTodayCheckedChangeListener(MainPrePaidTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MainPrePaidTutorialActivity.getMainData(activity).setPreTutorial(isChecked ? 1 : 0);
    }
}
