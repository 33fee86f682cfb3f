package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/**
 * Result of the affiliate card check after the POP point fee is paid: the closing notice is shown; an error shows its message.
 */
public class GspopPointFeeAffiliateCardListener implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {

	private final GspopPointFeePaymentDialog activity;

	public GspopPointFeeAffiliateCardListener(GspopPointFeePaymentDialog activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		TmoneyProgressDialog progressDialog = GspopPointFeePaymentDialog.getProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		GspopPointFeePaymentDialog.callShowBlockingDialog(activity);
	}

	@Override
	public void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
		TmoneyProgressDialog progressDialog = GspopPointFeePaymentDialog.getProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		GspopPointFeePaymentDialog.callShowMessageDialog(activity, errorMsg);
	}
}
