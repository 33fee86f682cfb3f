package appiron;

import android.view.View;

import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;

/**
 * Confirm button of the e-mail change's notice dialogs: closes the dialog (so the next notice can be shown).
 */
public class EmailChangeDialogConfirmListener implements View.OnClickListener {

	private final EmailChangeSettingActivity activity;

	public EmailChangeDialogConfirmListener(EmailChangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		EmailChangeSettingActivity.getDialog(activity).dismiss();
		EmailChangeSettingActivity.setDialog(activity, null);
	}
}
