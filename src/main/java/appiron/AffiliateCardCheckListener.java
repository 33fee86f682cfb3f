package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;

/**
 * Result of the affiliate card check after the POP fee is paid: with the card known the done dialog is shown, else the user is asked to tag the card.
 */
public class AffiliateCardCheckListener implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {

	private final GspopTmoneyFeePaymentDialog activity;

	public AffiliateCardCheckListener(GspopTmoneyFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		TmoneyProgressDialog progressDialog = GspopTmoneyFeePaymentDialog.accessGetProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		GspopTmoneyFeePaymentDialog.accessShowFlexAdDialog(activity);
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		TmoneyProgressDialog progressDialog = GspopTmoneyFeePaymentDialog.accessGetProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		GspopTmoneyFeePaymentDialog.accessShowTagCheckDialog(activity);
	}
}
