package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.svc.gspop.activity.GspopMainActivity;

/**
 * Result of the POP main screen's affiliate card check: the join button shows what the member can do now; an error shows its message.
 */
public class AffiliateCardListener implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {

	private final GspopMainActivity activity;

	public AffiliateCardListener(GspopMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		TmoneyProgressDialog progressDialog = GspopMainActivity.accessProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		GspopMainActivity.accessUpdateJoinButtonText(activity);
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		TmoneyProgressDialog progressDialog = GspopMainActivity.accessProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		GspopMainActivity.accessShowMessageDialog(activity, errorMsg);
	}
}
