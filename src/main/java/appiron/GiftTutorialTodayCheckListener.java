package appiron;

import android.widget.CompoundButton;

import com.fenlera.preferences.TempData;
import com.fenlera.svc.gift.activity.GiftTutorialActivity;

/**
 * "Don't show today" box of the gift tutorial: keeps whether the tutorial is skipped for today.
 */
public class GiftTutorialTodayCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final GiftTutorialActivity activity;

	public GiftTutorialTodayCheckListener(GiftTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		TempData.getInstance(activity.getBaseContext()).setGiftTutorial(isChecked);
	}
}
