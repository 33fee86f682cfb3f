package appiron;

import android.view.View;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;

/**
 * Send and check buttons of the e-mail change: send asks the member server to mail an authentication code to the new address; check sends the code typed with the address. An empty box is refused.
 */
public class EmailChangeSendClickListener implements View.OnClickListener {

	private final EmailChangeSettingActivity activity;

	public EmailChangeSendClickListener(EmailChangeSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String address = activity.emailInput.getText().toString().trim();
		String domain = activity.emailAddressInput.getText().toString().trim();
		if (address.isEmpty() || domain.isEmpty()) {
			Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.email_change_common_msg_3),
					activity.getResources().getInteger(R.integer.toastLength)).show();
			return;
		}
		activity.memberInfoRequest.setMemberId(EmailChangeSettingActivity.getMemberData(activity).getMemberId());
		activity.memberInfoRequest.setMailAddress(address + "@" + domain);
		if (view.getId() == R.id.btn_check) {
			String code = activity.authCodeInput.getText().toString().trim();
			if (code.isEmpty()) {
				return;
			}
			activity.memberInfoRequest.setMailAddrChangeAuth(code);
		}
		activity.CloseKeyBoard(activity);
		activity.memberInfoInterface.requestCheckMemberModifyInfo(activity.memberInfoRequest);
	}
}
