package appiron;

import android.widget.CompoundButton;

import com.fenlera.preferences.TempData;
import com.fenlera.svc.gift.activity.GiftSimpleSetupTutorialActivity;

/**
 * "Don't show today" box of the gift simple setup tutorial: keeps whether the tutorial is skipped for today.
 */
public class GiftSimpleTutorialTodayCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final GiftSimpleSetupTutorialActivity activity;

	public GiftSimpleTutorialTodayCheckListener(GiftSimpleSetupTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		TempData.getInstance(activity.getBaseContext()).setGiftSimpleSetupTutorial(isChecked);
	}
}
