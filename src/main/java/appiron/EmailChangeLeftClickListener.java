package appiron;

import android.view.View;

import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;

/**
 * Back button of the e-mail change: goes back as the back key does.
 */
public class EmailChangeLeftClickListener implements View.OnClickListener {

	private final EmailChangeSettingActivity activity;

	public EmailChangeLeftClickListener(EmailChangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
