package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingBeginActivity;

/**
 * Buttons of the e-mail change's password check: cancel goes back; next checks the login password typed with the member server (an empty password is refused).
 */
public class EmailChangeBeginButtonClickListener implements View.OnClickListener {

	private final EmailChangeSettingBeginActivity activity;

	public EmailChangeBeginButtonClickListener(EmailChangeSettingBeginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_cancle) {
			activity.onBackPressed();
			return;
		}
		String password = activity.passwordInput.getText().toString();
		if (password.isEmpty()) {
			TmoneyDialog dialog = new TmoneyDialog(activity, activity.getString(R.string.msg_setting_idpassword_error_5),
					EmailChangeSettingBeginActivity.getDialogListener(activity), activity.getString(R.string.btn_check));
			EmailChangeSettingBeginActivity.setDialog(activity, dialog).show();
			return;
		}
		activity.memberInfoRequest.setMemberId(EmailChangeSettingBeginActivity.getMemberData(activity).getMemberId());
		activity.memberInfoRequest.setLoginPassword(password);
		activity.memberInfoInterface.requestCheckMemberLogin(activity.memberInfoRequest);
	}
}
