package appiron;

import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.gspop.activity.GspopMainActivity;

/**
 * Result of the POP card's OTA from the main screen: when done the affiliate card is checked; a failure shows its message.
 */
public class GspopOtaListener implements GspopOtaInstance.OnGspopOtaListener {

	private final GspopMainActivity activity;

	public GspopOtaListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGspopOtaSuccess() {
		TmoneyProgressDialog progressDialog = GspopMainActivity.accessProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		GspopMainActivity.accessCheckAffiliateCard(activity);
	}

	@Override
	public void onGspopOtaFail(int code, String message) {
		TmoneyProgressDialog progressDialog = GspopMainActivity.accessProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		GspopMainActivity.accessShowMessageDialog(activity, message);
	}
}
