package appiron;

import android.view.View;

import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingBeginActivity;

/**
 * Back button of the e-mail change's password check: goes back as the back key does.
 */
public class EmailChangeBeginLeftClickListener implements View.OnClickListener {

	private final EmailChangeSettingBeginActivity activity;

	public EmailChangeBeginLeftClickListener(EmailChangeSettingBeginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
