package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/**
 * Result of a change to the member's POP service (revocation, its cancel, the payment method): when done the member's
 * POP state is read again and its result shown; an error shows its code and message.
 */
public abstract class GspopStateRefreshCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {

	private final GspopServiceDetailActivity activity;

	protected GspopStateRefreshCallback(GspopServiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		dismissProgress();
		GspopServiceDetailActivity.callCheckAffiliateCard(activity, true);
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		dismissProgress();
		int code;
		try {
			code = Integer.parseInt(errorCode);
		} catch (RuntimeException e) {
			code = -1;
		}
		GspopServiceDetailActivity.callShowResultDialog(activity, code, errorMsg);
	}

	private void dismissProgress() {
		TmoneyProgressDialog progressDialog = GspopServiceDetailActivity.getProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
