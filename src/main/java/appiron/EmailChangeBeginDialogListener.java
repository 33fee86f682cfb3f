package appiron;

import android.view.View;

import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingBeginActivity;

/**
 * Confirm button of the e-mail change's password check dialogs: closes the dialog.
 */
public class EmailChangeBeginDialogListener implements View.OnClickListener {

	private final EmailChangeSettingBeginActivity activity;

	public EmailChangeBeginDialogListener(EmailChangeSettingBeginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		EmailChangeSettingBeginActivity.getDialog(activity).dismiss();
		EmailChangeSettingBeginActivity.setDialog(activity, null);
	}
}
