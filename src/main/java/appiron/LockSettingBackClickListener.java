package appiron;

import android.view.View;

import com.fenlera.svc.settings.lockscreen.activity.LockScreenSettingActivity;

/**
 * Back button of the lock screen settings: goes back as the back key does.
 */
public class LockSettingBackClickListener implements View.OnClickListener {

	private final LockScreenSettingActivity activity;

	public LockSettingBackClickListener(LockScreenSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
