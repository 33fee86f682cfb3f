package appiron;

import android.view.View;

import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;

/**
 * Confirm button of the e-mail change's "changed" dialog: closes it and the screen.
 */
public class EmailChangeDialogCancelListener implements View.OnClickListener {

	private final EmailChangeSettingActivity activity;

	public EmailChangeDialogCancelListener(EmailChangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		EmailChangeSettingActivity.getDialog(activity).dismiss();
		EmailChangeSettingActivity.setDialog(activity, null);
		activity.onBackPressed();
	}
}
