package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/**
 * Handler of the POP point fee payment's card OTA: when done (0) the affiliate card is checked; an error shows its message.
 */
public class GspopPointFeeCallbackHandler extends Handler {

	private final GspopPointFeePaymentDialog activity;

	public GspopPointFeeCallbackHandler(GspopPointFeePaymentDialog activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			GspopPointFeePaymentDialog.callRequestAffiliateCardInfo(activity);
		} else {
			TmoneyProgressDialog progressDialog = GspopPointFeePaymentDialog.getProgressDialog(activity);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			GspopPointFeePaymentDialog.callShowMessageDialog(activity, (String) msg.obj);
		}
	}
}
