package appiron;

import android.view.View;

import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;

/**
 * E-mail domain button of the e-mail change: opens the domain box for typing.
 */
public class EmailChoiceClickListener implements View.OnClickListener {

	private final EmailChangeSettingActivity activity;

	public EmailChoiceClickListener(EmailChangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.emailAddressInput.setEnabled(true);
		activity.emailAddressInput.requestFocus();
		activity.OpenKeyBoard();
	}
}
