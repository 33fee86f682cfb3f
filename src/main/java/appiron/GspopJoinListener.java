package appiron;

import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.gspop.activity.GspopMainActivity;

/**
 * Result of joining the POP service from its main screen: when joined the card's OTA follows; a failure shows its message.
 */
public class GspopJoinListener implements GspopJoinInstance.OnGspopJoinListener {

	private final GspopMainActivity activity;

	public GspopJoinListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopJoinSuccess() {
		TmoneyProgressDialog progressDialog = GspopMainActivity.accessProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		GspopMainActivity.accessRequestOta(activity);
	}

	@Override
	public void onGspopJoinFail(int code, String message) {
		TmoneyProgressDialog progressDialog = GspopMainActivity.accessProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		GspopMainActivity.accessShowMessageDialog(activity, message);
	}
}
